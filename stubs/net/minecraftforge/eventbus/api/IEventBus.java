// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class joins its static @SubscribeEvent methods; any other object its own instance methods. */
    void register(Object target);

    /** Calls each listener that takes the event; true when the event was cancelled. */
    boolean post(Event event);
}
