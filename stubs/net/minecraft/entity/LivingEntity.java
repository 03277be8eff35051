// Stand-in for Minecraft's net.minecraft.entity.LivingEntity: held items, item use, eating and teleporting.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
    private final Map<Hand, ItemStack> held = new EnumMap<>(Hand.class);
    @Nullable
    private Hand activeHand;
    @Nullable
    private final AttributeModifierMap attributes;

    protected LivingEntity(@Nullable EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        this.attributes = type == null ? null : GlobalEntityTypeAttributes.func_233835_a_(type);
    }

    /** The value of one of this entity's attributes, as its type's attribute map gives it. */
    public double func_233637_b_(Attribute attribute) {
        if (attributes == null) {
            throw new IllegalArgumentException("No attributes for " + func_200600_R());
        }
        return attributes.func_233804_a_(attribute);
    }

    public boolean func_70631_g_() {
        return false;
    }

    /**
     * Null here; the game's LivingEntity gives the generic hurt sound.
     */
    @Nullable
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return null;
    }

    /**
     * Null here, unlike the game's generic death sound.
     */
    @Nullable
    protected SoundEvent func_184615_bR() {
        return null;
    }

    public ItemStack func_184586_b(Hand hand) {
        return held.getOrDefault(hand, ItemStack.field_190927_a);
    }

    public ItemStack func_184614_ca() {
        return func_184586_b(Hand.MAIN_HAND);
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        held.put(hand, stack);
    }

    public void func_184598_c(Hand hand) {
        this.activeHand = hand;
    }

    public boolean func_184587_cr() {
        return activeHand != null;
    }

    /**
     * Only shrinks the stack; the game's version also plays the eating sound and applies the
     * food's effects.
     */
    public ItemStack func_213357_a(World world, ItemStack stack) {
        if (stack.func_77973_b().func_219971_r()) {
            boolean creative = this instanceof PlayerEntity && ((PlayerEntity) this).field_71075_bZ.field_75098_d;
            if (!creative) {
                stack.func_190918_g(1);
            }
        }
        return stack;
    }

    /**
     * Moves down from the target to the first block that blocks movement; goes there when the
     * spot and the one above it are free, else stays put and answers false.
     */
    public boolean func_213373_a(double x, double y, double z, boolean particles) {
        // The particles flag is ignored; the game also checks chunk loading, collisions and
        // liquid.
        World world = this.field_70170_p;
        BlockPos pos = new BlockPos(x, y, z);
        boolean grounded = false;
        while (!grounded && pos.func_177956_o() > 0) {
            if (world.func_180495_p(pos.func_177977_b()).func_185904_a().func_76230_c()) {
                grounded = true;
            } else {
                pos = pos.func_177977_b();
            }
        }
        if (!grounded || world.func_180495_p(pos).func_185904_a().func_76230_c()
                || world.func_180495_p(pos.func_177984_a()).func_185904_a().func_76230_c()) {
            return false;
        }
        func_70107_b(x, pos.func_177956_o(), z);
        return true;
    }
}
