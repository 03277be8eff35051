/*
 * A trading mob built on AbstractVillagerEntity. It offers a fixed list of fig, pomegranate,
 * arbutus, date, oregano, sapling and carob trades, backs away from several hostile mob types, and
 * counts down to its own removal. The countdown in despawnDelay is the only state the class adds.
 * The per-tick method lowers it, and the two compound methods store and restore it, so a reloaded
 * merchant continues its countdown instead of restarting. The offer-building method fills the list
 * returned by func_213706_dY(). The interaction method reaches its customer calls only when that
 * list is non-empty.
 */
package com.dalsavik.caiocesarbiomes.entity.custom;

import com.dalsavik.caiocesarbiomes.block.ModPlants;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import javax.annotation.Nullable;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.LookAtCustomerGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TradeWithPlayerGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.EvokerEntity;
import net.minecraft.entity.monster.IllusionerEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.monster.ZoglinEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.MerchantOffer;
import net.minecraft.item.MerchantOffers;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class MediterraneanMerchantEntity extends AbstractVillagerEntity {

    // Ticks until the merchant removes itself on the server
    private int despawnDelay = 24000;

    /**
     * Calls the parent first, then adds despawnDelay to the compound under the key DespawnDelay.
     * The reader below looks for that same key, so renaming it on one side only would reset every
     * saved merchant to the initial value.
     */
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("DespawnDelay", this.despawnDelay);
    }

    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // The value is read only when the compound check on DespawnDelay succeeds. Otherwise, as
        // for data saved without the key, despawnDelay keeps its initial 24000.
        if (compound.func_150297_b("DespawnDelay", 99)) {
            this.despawnDelay = compound.func_74762_e("DespawnDelay");
        }
    }

    public MediterraneanMerchantEntity(EntityType<? extends AbstractVillagerEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_98038_p = true;
    }

    /**
     * Starts from the MobEntity base attribute builder and overrides three attributes with 20.0,
     * 0.33 and 50, returning the builder so it can be extended further.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 20.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.33D)
                .func_233815_a_(Attributes.field_233819_b_, 50);
    }

    /**
     * Registers goals by priority, where a lower number wins in the goal selector. Swimming is at
     * 0. Trading, fleeing, panic and facing the customer all share 1. Wandering away from water is
     * at 2, watching players at 3 and idle looking at 4.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new TradeWithPlayerGoal(this));
        // Each avoid goal takes the mob class, a detection distance and two movement speeds.
        // Distances run from 8 up to 15 for pillagers, while both speeds stay at 0.5.
        this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal<>(this, ZombieEntity.class, 8.0F, 0.5D, 0.5D));
        this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal<>(this, EvokerEntity.class, 12.0F, 0.5D, 0.5D));
        this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal<>(this, VindicatorEntity.class, 8.0F, 0.5D, 0.5D));
        this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal<>(this, VexEntity.class, 8.0F, 0.5D, 0.5D));
        this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal<>(this, PillagerEntity.class, 15.0F, 0.5D, 0.5D));
        this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal<>(this, IllusionerEntity.class, 12.0F, 0.5D, 0.5D));
        this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal<>(this, ZoglinEntity.class, 10.0F, 0.5D, 0.5D));
        this.field_70714_bg.func_75776_a(1, new PanicGoal(this, 0.8D));
        this.field_70714_bg.func_75776_a(1, new LookAtCustomerGoal(this));
        this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 0.6D));
        this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
    }

    protected void func_213713_b(MerchantOffer offer) {
    }

    /**
     * Builds the whole trade list in one pass by appending to the list from func_213706_dY(). Each
     * MerchantOffer takes the stack the player pays, the stack handed back, the maximum uses, the
     * experience granted and a price multiplier. For example, the first entry asks 64 FIGFRUIT for
     * 5 of Items.field_151042_j, can be used 10 times, grants 5 experience and uses 0.2 as
     * multiplier.
     */
    protected void func_213712_ef() {
        MerchantOffers offers = this.func_213706_dY();
        offers.add(new MerchantOffer(new ItemStack(ModItems.FIGFRUIT.get(), 64), new ItemStack(Items.field_151042_j, 5), 10, 5, 0.2F));
        offers.add(new MerchantOffer(new ItemStack(ModItems.WHITE_FIG.get(), 64), new ItemStack(Items.field_151045_i, 5), 2, 5, 0.5F));
        offers.add(new MerchantOffer(new ItemStack(ModItems.FIG_JAM.get(), 15), new ItemStack(Items.field_151166_bC, 3), 2, 10, 0.2F));
        offers.add(new MerchantOffer(new ItemStack(ModItems.FIG_JAM.get(), 30), new ItemStack(Items.field_151045_i, 1), 1, 20, 0.5F));
        offers.add(new MerchantOffer(new ItemStack(ModItems.FIG_JAM.get(), 50), new ItemStack(Items.field_234760_kn_, 1), 1, 40, 0.7F));
        // A reverse trade: the merchant hands over one jam for 14 of Items.field_151015_O, limited
        // to 3 uses.
        offers.add(new MerchantOffer(new ItemStack(Items.field_151015_O, 14), new ItemStack(ModItems.FIG_JAM.get(), 1), 3, 2, 0.4F));
        offers.add(new MerchantOffer(new ItemStack(Items.field_221774_cw, 15), new ItemStack(ModItems.FIGFRUIT.get(), 35), 5, 2, 0.4F));

        offers.add(new MerchantOffer(new ItemStack(ModItems.POMEGRANATE.get(), 64), new ItemStack(Items.field_151042_j, 5), 10, 5, 0.2F));
        offers.add(new MerchantOffer(new ItemStack(ModItems.POMEGRANATE_JAM.get(), 15), new ItemStack(Items.field_151166_bC, 3), 2, 10, 0.2F));
        offers.add(new MerchantOffer(new ItemStack(ModItems.POMEGRANATE_JAM.get(), 30), new ItemStack(Items.field_151045_i, 1), 1, 20, 0.5F));
        offers.add(new MerchantOffer(new ItemStack(ModItems.POMEGRANATE_JAM.get(), 50), new ItemStack(Items.field_234760_kn_, 1), 1, 40, 0.7F));
        offers.add(new MerchantOffer(new ItemStack(Items.field_151015_O, 14), new ItemStack(ModItems.POMEGRANATE_JAM.get(), 1), 3, 2, 0.4F));
        offers.add(new MerchantOffer(new ItemStack(Items.field_185164_cV, 15), new ItemStack(ModItems.POMEGRANATE.get(), 35), 5, 2, 0.4F));

        offers.add(new MerchantOffer(new ItemStack(ModItems.ARBUTUS.get(), 64), new ItemStack(Items.field_151042_j, 5), 10, 5, 0.2F));
        offers.add(new MerchantOffer(new ItemStack(ModItems.ARBUTUS_JAM.get(), 30), new ItemStack(Items.field_151045_i, 1), 1, 20, 0.5F));
        offers.add(new MerchantOffer(new ItemStack(ModItems.ARBUTUS_JAM.get(), 50), new ItemStack(Items.field_234760_kn_, 1), 1, 40, 0.7F));
        offers.add(new MerchantOffer(new ItemStack(Items.field_151015_O, 14), new ItemStack(ModItems.ARBUTUS_JAM.get(), 1), 3, 2, 0.4F));
        // Dates go both ways: 64 dates bring 1 of Items.field_151166_bC, and 35 of
        // Items.field_151015_O bring back 64 dates, each with 10 uses.
        offers.add(new MerchantOffer(new ItemStack(ModItems.DATES.get(), 64), new ItemStack(Items.field_151166_bC, 1), 10, 5, 0.2F));
        offers.add(new MerchantOffer(new ItemStack(Items.field_151015_O, 35), new ItemStack(ModItems.DATES.get(), 64), 10, 5, 0.2F));

        offers.add(new MerchantOffer(new ItemStack(ModPlants.OREGANO.get(), 20), new ItemStack(Items.field_151166_bC, 1), 1, 20, 0.2F));
        offers.add(new MerchantOffer(new ItemStack(Items.field_151014_N, 10), new ItemStack(ModPlants.OREGANO.get(), 3), 10, 20, 0.2F));
        offers.add(new MerchantOffer(new ItemStack(ModItems.OREGANO_STALK.get(), 64), new ItemStack(Items.field_151166_bC, 1), 1, 20, 0.4F));
        offers.add(new MerchantOffer(new ItemStack(Items.field_151014_N, 20), new ItemStack(ModItems.OREGANO_STALK.get(), 15), 10, 20, 0.2F));

        offers.add(new MerchantOffer(new ItemStack(Items.field_151166_bC, 3), new ItemStack(TreeBlocks.CANARY_DATE_SAPLING.get(), 1), 4, 20, 0.7F));
        offers.add(new MerchantOffer(new ItemStack(Items.field_151015_O, 25), new ItemStack(TreeBlocks.FIG_SAPLING.get(), 1), 3, 20, 0.3F));
        // The two oak saplings use a 0.01 multiplier, the lowest in the list, against 0.7 for the
        // date sapling.
        offers.add(new MerchantOffer(new ItemStack(Items.field_151015_O, 10), new ItemStack(TreeBlocks.HOLM_OAK_SAPLING.get(), 1), 5, 20, 0.01F));
        offers.add(new MerchantOffer(new ItemStack(Items.field_151015_O, 10), new ItemStack(TreeBlocks.CORK_OAK_SAPLING.get(), 1), 5, 20, 0.01F));
        offers.add(new MerchantOffer(new ItemStack(Items.field_151166_bC, 5), new ItemStack(ModPlants.BAY_LAUREL.get(), 2), 2, 20, 0.5F));
        offers.add(new MerchantOffer(new ItemStack(Items.field_151166_bC, 5), new ItemStack(ModPlants.BAY_LAUREL_FLOWERING.get(), 2), 2, 20, 0.5F));

        offers.add(new MerchantOffer(new ItemStack(Items.field_151080_bb, 15), new ItemStack(ModItems.CAROB_BEANS.get(), 15), 10, 20, 0.5F));
        offers.add(new MerchantOffer(new ItemStack(ModItems.CAROB_BEANS.get(), 64), new ItemStack(Items.field_151166_bC, 1), 1, 20, 0.4F));
    }

    public ActionResultType func_230254_b_(PlayerEntity playerIn, Hand hand) {
        ItemStack itemStack = playerIn.func_184586_b(hand);
        // Handles trading only when the held item is not this merchant's own spawn egg and the
        // three state checks on this entity pass. A spawn egg or any failed check falls through to
        // the parent handler at the end.
        if (itemStack.func_77973_b() != ModItems.MEDITERRANEAN_MERCHANT_SPAWN_EGG.get() && this.func_70089_S() && !this.func_213716_dX() && !this.func_70631_g_()){
            // Restricting the stat to the main hand means an off-hand call of this method adds
            // nothing to it.
            if (hand == Hand.MAIN_HAND) {
                playerIn.func_195066_a(Stats.field_188074_H);
            }

            // With no offers the method still returns the side-dependent result, but neither
            // customer call is made.
            if (this.func_213706_dY().isEmpty()) {
                return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
            } else {
                // The two customer calls run only when field_72995_K is false, the same branch in
                // which the tick countdown runs.
                if (!this.field_70170_p.field_72995_K) {
                    this.func_70932_a_(playerIn);
                    this.func_213707_a(playerIn, this.func_145748_c_(), 1);
                }

                return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
            }
        }
        return super.func_230254_b_(playerIn, hand);
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        // Example: from 24000 the counter reaches 0 after 24000 passes through this branch, and
        // func_70106_y is then called. Because the value is saved, a merchant stored at 500 is
        // gone 500 passes after loading.
        if (!this.field_70170_p.field_72995_K) {
            this.despawnDelay--;
            if (this.despawnDelay <= 0) {
                this.func_70106_y();
            }
        }
    }

    protected SoundEvent func_184639_G() {
        // The ambient sound follows the same func_213716_dX() check that the interaction method
        // uses, so it switches while that check holds.
        return this.func_213716_dX() ? SoundEvents.field_219723_nb : SoundEvents.field_219708_mT;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_219713_mY;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_219709_mU;
    }

    /**
     * Picks between two sounds from the boolean argument.
     */
    protected SoundEvent func_213721_r(boolean getYesSound) {
        return getYesSound ? SoundEvents.field_219724_nc : SoundEvents.field_219714_mZ;
    }

    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    @Nullable
    public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
        return null;
    }

    public boolean func_213705_dZ() {
        return false;
    }


}
