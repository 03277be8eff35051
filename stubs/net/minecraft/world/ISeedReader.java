// Stand-in for Minecraft's net.minecraft.world.ISeedReader: the server world that features are generated in.
package net.minecraft.world;

public interface ISeedReader extends IWorld {
}
