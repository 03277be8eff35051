/*
 * Eating this item teleports the eater at random on the server. Up to 16 target spots around the
 * start are tried in turn, each passed through the Forge chorus-fruit teleport event. The first
 * success plays the teleport sound, and players then get a one-second cooldown.
 */
package com.dalsavik.caiocesarbiomes.item.custom;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.FoxEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.EntityTeleportEvent;

public class ChorusIceCream extends Item {

    public ChorusIceCream(Properties builder) {
        super(builder);
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        // The default finish result is computed first and is what every path returns, whether or
        // not a teleport happens.
        ItemStack result = super.func_77654_b(stack, worldIn, entityLiving);
        if (!worldIn.field_72995_K) {
            double startX = entityLiving.func_226277_ct_();
            double startY = entityLiving.func_226278_cu_();
            double startZ = entityLiving.func_226281_cx_();

            for(int i = 0; i < 16; ++i) {
                // X and Z each move from -8 up to just under 8 blocks. Y moves -8..7 and is
                // clamped to 0..height-1. For example, an eater at Y 3 who rolls -8 targets Y 0.
                double targetX = entityLiving.func_226277_ct_() + (entityLiving.func_70681_au().nextDouble() - 0.5D) * 16.0D;
                double targetY = MathHelper.func_151237_a(entityLiving.func_226278_cu_() + (entityLiving.func_70681_au().nextInt(16) - 8),
                        0.0D, worldIn.func_234938_ad_() - 1);
                double targetZ = entityLiving.func_226281_cx_() + (entityLiving.func_70681_au().nextDouble() - 0.5D) * 16.0D;

                // A riding eater is dismounted before each attempt.
                if (entityLiving.func_184218_aH()) {
                    entityLiving.func_184210_p();
                }

                EntityTeleportEvent.ChorusFruit event = ForgeEventFactory.onChorusFruitTeleport(entityLiving, targetX, targetY, targetZ);
                // A cancelled event ends all remaining attempts and also skips the cooldown.
                if (event.isCanceled()) {
                    return result;
                }

                if (entityLiving.func_213373_a(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true)) {
                    // Foxes get their own sound. It plays at the old spot and again from the
                    // eater's new position.
                    SoundEvent sound = entityLiving instanceof FoxEntity ? SoundEvents.field_232710_ez_ : SoundEvents.field_187544_ad;
                    worldIn.func_184148_a(null, startX, startY, startZ, sound, SoundCategory.PLAYERS, 1.0F, 1.0F);
                    entityLiving.func_184185_a(sound, 1.0F, 1.0F);
                    break;
                }
            }

            // Set after the loop even when all 16 attempts failed: 20 ticks, or one second.
            if (entityLiving instanceof PlayerEntity) {
                ((PlayerEntity)entityLiving).func_184811_cZ().func_185145_a(this, 20);
            }

            return result;
        } else {
            return result;
        }
    }
}
