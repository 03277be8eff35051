// Stand-in for Minecraft's net.minecraft.item.ItemStack: an item with a count and damage.
package net.minecraft.item;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.IItemProvider;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);

    @Nullable
    private final Item item;
    private int count;
    private int damage;

    public ItemStack(IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || count <= 0;
    }

    public Item func_77973_b() {
        // Gives null for an empty stack in this stub, unlike Minecraft, which gives Items.AIR.
        return func_190926_b() ? null : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void func_190917_f(int amount) {
        this.count += amount;
    }

    public void func_190918_g(int amount) {
        this.count -= amount;
    }

    public int func_77976_d() {
        return item == null ? 64 : item.getItemStackLimit(this);
    }

    public int func_77958_k() {
        return item == null ? 0 : item.getMaxDamage(this);
    }

    public boolean func_77984_f() {
        return !func_190926_b() && func_77958_k() > 0;
    }

    public int func_77952_i() {
        return damage;
    }

    public void func_196085_b(int damage) {
        this.damage = Math.max(0, damage);
    }

    /** Adds the damage; true when the stack is worn out by it. */
    public boolean func_96631_a(int amount, Random random, @Nullable ServerPlayerEntity player) {
        if (!func_77984_f()) {
            return false;
        }
        // The random and the player are ignored in this stub, so Unbreaking never spares damage,
        // unlike Minecraft.
        int newDamage = damage + amount;
        func_196085_b(newDamage);
        return newDamage >= func_77958_k();
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        return copy;
    }

    public boolean hasContainerItem() {
        return !func_190926_b() && item.hasContainerItem(this);
    }

    public ItemStack getContainerItem() {
        return func_190926_b() ? field_190927_a : item.getContainerItem(this);
    }

    @Override
    public String toString() {
        return func_190916_E() + " " + (item == null ? "air" : item.getRegistryName());
    }
}
