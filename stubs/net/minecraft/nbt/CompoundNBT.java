// Stand-in for Minecraft's net.minecraft.nbt.CompoundNBT (no saved data here).
package net.minecraft.nbt;

public class CompoundNBT {
}
