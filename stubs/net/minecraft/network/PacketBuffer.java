// Stand-in for Minecraft's net.minecraft.network.PacketBuffer: a growing byte buffer read back in the order it was written.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class PacketBuffer {
    private byte[] bytes = new byte[64];
    private int writerIndex;
    private int readerIndex;

    /** Stand-in only: an empty buffer that grows as it is written (the game wraps a netty ByteBuf). */
    public PacketBuffer() {
    }

    public PacketBuffer writeByte(int value) {
        if (writerIndex == bytes.length) {
            bytes = Arrays.copyOf(bytes, bytes.length * 2);
        }
        bytes[writerIndex++] = (byte) value;
        return this;
    }

    public byte readByte() {
        if (readerIndex >= writerIndex) {
            throw new IndexOutOfBoundsException("Read past the end of the buffer at " + readerIndex);
        }
        return bytes[readerIndex++];
    }

    public int readableBytes() {
        return writerIndex - readerIndex;
    }

    public PacketBuffer writeInt(int value) {
        for (int shift = 24; shift >= 0; shift -= 8) {
            writeByte(value >>> shift);
        }
        return this;
    }

    public int readInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = value << 8 | readByte() & 0xFF;
        }
        return value;
    }

    public PacketBuffer writeBoolean(boolean value) {
        return writeByte(value ? 1 : 0);
    }

    public boolean readBoolean() {
        return readByte() != 0;
    }

    /** Writes an int in 7-bit groups, low group first, the high bit telling that more follow. */
    public PacketBuffer func_150787_b(int value) {
        while ((value & ~0x7F) != 0) {
            writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        return writeByte(value);
    }

    public int func_150792_a() {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new RuntimeException("VarInt too big");
    }

    public PacketBuffer func_180714_a(String value) {
        // Writes strings of any length in this stub, while Minecraft throws once the UTF-8 bytes
        // pass 32767.
        byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
        func_150787_b(utf8.length);
        for (byte b : utf8) {
            writeByte(b);
        }
        return this;
    }

    public String func_150789_c(int maxLength) {
        int length = func_150792_a();
        // Only the byte length is limited here. Minecraft also throws when the decoded string has
        // more than maxLength characters.
        if (length > maxLength * 4 || length > readableBytes()) {
            throw new RuntimeException("String of " + length + " bytes is longer than allowed or than the buffer");
        }
        String value = new String(bytes, readerIndex, length, StandardCharsets.UTF_8);
        readerIndex += length;
        return value;
    }

    public PacketBuffer func_192572_a(ResourceLocation id) {
        return func_180714_a(id.toString());
    }

    public ResourceLocation func_192575_l() {
        return new ResourceLocation(func_150789_c(32767));
    }

    /**
     * Forge's writeItemStack: whether a stack is there, then its item's id and its count. The
     * stand-in's stacks carry no tag, so limitedTag changes nothing.
     */
    public PacketBuffer writeItemStack(ItemStack stack, boolean limitedTag) {
        if (stack.func_190926_b()) {
            return writeBoolean(false);
        }
        writeBoolean(true);
        // Writes the item's name as a string and no tag, while Minecraft writes the numeric
        // registry id as a VarInt and then the stack's tag.
        func_192572_a(stack.func_77973_b().getRegistryName());
        return writeByte(stack.func_190916_E());
    }

    public ItemStack func_150791_c() {
        if (!readBoolean()) {
            return ItemStack.field_190927_a;
        }
        ResourceLocation id = func_192575_l();
        Item item = ForgeRegistries.ITEMS.getValue(id);
        if (item == null) {
            throw new IllegalStateException("Unknown item " + id + " in the buffer");
        }
        return new ItemStack(item, readByte());
    }
}
