// Stand-in for Forge's ExistingFileHelper: passed along by the data providers, never asked.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
