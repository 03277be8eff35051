// Stand-in for Forge's net.minecraftforge.common.util.Constants: the block update flags.
package net.minecraftforge.common.util;

public class Constants {
    public static class BlockFlags {
        public static final int BLOCK_UPDATE = 1;
        public static final int NOTIFY_NEIGHBORS = 2;
    }
}
