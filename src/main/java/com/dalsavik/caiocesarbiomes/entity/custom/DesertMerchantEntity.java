/*
 * Defines a merchant mob built on AbstractVillagerEntity that carries a fixed list of item offers,
 * keeps away from a set of hostile mob classes, and calls func_70106_y once its own countdown runs
 * out. The goals registered in func_184651_r drive its movement, and func_212712_ef appends the
 * offers that func_230254_b_ checks before it hands the player to func_70932_a_ and func_213707_a.
 * The one piece of state it adds is despawnDelay: func_70071_h_ counts it down, and the two NBT
 * methods write and read it, so a reload resumes the count rather than restarting it.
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

public class DesertMerchantEntity extends AbstractVillagerEntity{

   /**
    * Countdown starting at 24000 for a new instance. Each func_70071_h_ call made while
    * field_72995_K is false lowers it by one, so an entity that is never saved and reloaded
    * reaches zero after 24000 such calls.
    */
   private int despawnDelay = 24000;

   
   /**
    * Sets the inherited flag field_98038_p on every instance right after the superclass
    * constructor has run.
    */
   public DesertMerchantEntity(EntityType<? extends AbstractVillagerEntity> type, World worldIn) {
      super(type, worldIn);
      this.field_98038_p = true;
   }

   /**
    * Static, so it can run before any instance exists. It layers three base values onto the
    * defaults from MobEntity.func_233666_p_ and returns the still-mutable builder to the caller.
    */
   public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
      return MobEntity.func_233666_p_()
              .func_233815_a_(Attributes.field_233818_a_, 20.0) // MAX_HEALTH
              .func_233815_a_(Attributes.field_233821_d_, 0.33) // MOVEMENT_SPEED
              .func_233815_a_(Attributes.field_233819_b_, 50.0); // FOLLOW_RANGE
  }

    /**
     * Each goal is added with a priority number. Swimming sits alone at 0. Trading, the seven
     * avoid goals, panic and looking at the customer share priority 1. Wandering, looking at
     * players and random looking fill 2 to 4.
     */
    @Override
    protected void func_184651_r() {
       this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
       this.field_70714_bg.func_75776_a(1, new TradeWithPlayerGoal(this));
       // The avoid goals differ only in mob class and radius: 8 blocks for most, 10 for zoglins,
       // 12 for evokers and illusioners, and 15 for pillagers. Both speed arguments are always
       // 0.5.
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
    
    // Completed trades give no extra reward
    protected void func_213713_b(MerchantOffer offer) {
    	
     }

    /**
     * Appends 30 offers to the list from func_213706_dY without clearing it first. Each
     * MerchantOffer takes the stack the player pays, the stack they get, the maximum uses, the
     * experience granted and a price multiplier.
     */
    @Override
    protected void func_213712_ef() {
        MerchantOffers offers = this.func_213706_dY();

        // Worked example: the player pays 64 DATES for one stack of field_151166_bC, the offer can
        // be used 10 times, and each use grants 5 experience. A multiplier of 0.2 lets the price
        // move little.
        offers.add(new MerchantOffer(
                new ItemStack(ModItems.DATES.get(), 64),
                new ItemStack(Items.field_151166_bC, 1),
                10, 5, 0.2f));

        offers.add(new MerchantOffer(
               new ItemStack(ModItems.PISTACHIO.get(), 64),
               new ItemStack(Items.field_234760_kn_, 5),
               1, 40, 1f));

         offers.add(new MerchantOffer(
                new ItemStack(Items.field_151045_i, 3),
                new ItemStack(ModItems.PISTACHIO.get(), 32),
                3, 2, 0.4f));

         offers.add(new MerchantOffer(
            new ItemStack(Items.field_151166_bC, 5),
            new ItemStack(ModItems.PISTACHIO_CREAM.get(),1),
            3, 40, 1f));

         offers.add(new MerchantOffer(
            new ItemStack(ModItems.UNRIPE_ALMOND.get(), 64),
            new ItemStack(Items.field_151166_bC, 3),
            2, 10, 0.2f));

         offers.add(new MerchantOffer(
                  new ItemStack(ModItems.GREEN_ALMOND_JAM.get(),30),
                  new ItemStack(Items.field_151045_i, 1),
                  1, 20, 0.5f));

         offers.add(new MerchantOffer(
                      new ItemStack(ModItems.GREEN_ALMOND_JAM.get(),50),
                      new ItemStack(Items.field_234760_kn_, 1),
                      1, 40,0.7f));

         offers.add(new MerchantOffer(
                  new ItemStack(Items.field_151015_O, 14),
                  new ItemStack(ModItems.FIG_JAM.get(), 1),
                  3, 2, 0.4f));

         offers.add(new MerchantOffer(
                    new ItemStack(Items.field_221774_cw, 15),
                    new ItemStack(ModItems.FIGFRUIT.get(), 35),
                    5, 2, 0.4f));

        offers.add(new MerchantOffer(
                new ItemStack(ModItems.POMEGRANATE.get(), 64),
                new ItemStack(Items.field_151042_j, 5),
                10, 5, 0.2f));

         offers.add(new MerchantOffer(
                      new ItemStack(ModItems.POMEGRANATE_JAM.get(), 15),
                      new ItemStack(Items.field_151166_bC, 3),
                      2, 10, 0.2f));

         offers.add(new MerchantOffer(
                   new ItemStack(ModItems.POMEGRANATE_JAM.get(),30),
                   new ItemStack(Items.field_151045_i, 1),
                   1, 20, 0.5f));

         offers.add(new MerchantOffer(
                           new ItemStack(ModItems.POMEGRANATE_JAM.get(),50),
                           new ItemStack(Items.field_234760_kn_, 1),
                           1, 40,0.7f));

         offers.add(new MerchantOffer(
                      new ItemStack(Items.field_151015_O, 14),
                      new ItemStack(ModItems.POMEGRANATE_JAM.get(), 1),
                      3, 2, 0.4f));
                        
         offers.add(new MerchantOffer(
                    new ItemStack(Items.field_185164_cV, 15),
                    new ItemStack(ModItems.POMEGRANATE.get(), 35),
                    5, 2, 0.4f));      

         offers.add(new MerchantOffer(
                new ItemStack(ModItems.ARBUTUS.get(), 64),
                new ItemStack(Items.field_151042_j, 5),
                10, 5, 0.2f));

         offers.add(new MerchantOffer(
                         new ItemStack(ModItems.ARBUTUS_JAM.get(),30),
                         new ItemStack(Items.field_151045_i, 1),
                         1, 20, 0.5f));

         offers.add(new MerchantOffer(
                              new ItemStack(ModItems.ARBUTUS_JAM.get(),50),
                              new ItemStack(Items.field_234760_kn_, 1),
                              1, 40,0.7f));

         offers.add(new MerchantOffer(
                               new ItemStack(Items.field_151015_O, 14),
                               new ItemStack(ModItems.ARBUTUS_JAM.get(), 1),
                               3, 2, 0.4f));                  

         offers.add(new MerchantOffer(
                new ItemStack(ModItems.DATES.get(), 64),
                new ItemStack(Items.field_151166_bC, 1),
                10, 5, 0.2f));

         offers.add(new MerchantOffer(
                      new ItemStack(Items.field_151015_O, 35),
                      new ItemStack(ModItems.DATES.get(), 64),
                      10, 5, 0.2f));
         
         offers.add(new MerchantOffer(
                      new ItemStack(ModPlants.BARREL_CACTUS.get(), 5),
                      new ItemStack(Items.field_151166_bC, 1),
                      1, 20, 0.2f));

         offers.add(new MerchantOffer(
                            new ItemStack(Items.field_151014_N, 10),
                            new ItemStack(ModPlants.OREGANO.get(), 3),
                            10, 20, 0.2f));

         offers.add(new MerchantOffer(
                                 new ItemStack(Items.field_151015_O, 25),
                                 new ItemStack(Items.field_221774_cw, 32),
                                 1, 20, 0.4f));
          
         offers.add(new MerchantOffer(
                            new ItemStack(Items.field_151166_bC, 3),
                            new ItemStack(TreeBlocks.DATE_SAPLING.get(), 1),
                            5, 20, 0.7f));

         // This offer has the largest multiplier in the list, 1.5, and the most experience per
         // use, 50, so its price moves most of all the offers.
         offers.add(new MerchantOffer(
                                 new ItemStack(Items.field_151045_i, 3),
                                 new ItemStack(TreeBlocks.PISTACHIO_SAPLING.get(), 1),
                                 5, 50, 1.5f));

         // A multiplier of 0.01 keeps this sapling's price almost fixed, unlike the other
         // saplings, which use 0.7 or 1.5.
         offers.add(new MerchantOffer(
                                 new ItemStack(Items.field_151015_O, 10),
                                 new ItemStack(TreeBlocks.MESQUITE_SAPLING.get(), 1),
                                 5, 20, 0.01f));

         offers.add(new MerchantOffer(
                                 new ItemStack(Items.field_151015_O, 35),
                                 new ItemStack(TreeBlocks.ALMOND_SAPLING.get(), 1),
                                 5, 20, 0.7f));
                                      

         offers.add(new MerchantOffer(
                                 new ItemStack(Items.field_151042_j, 10),
                                 new ItemStack(ModPlants.CREOSOTE_BUSH.get(), 2),
                                 2, 20, 0.5f));

         offers.add(new MerchantOffer(
                                 new ItemStack(Items.field_151042_j, 10),
                                 new ItemStack(ModPlants.CREOSOTE_FLOWERING_BUSH.get(), 2),
                                 2, 20, 0.5f));
         
    }
    
    /**
     * The custom path needs four things: the held item is not the mod's own spawn egg,
     * func_70089_S is true, func_213716_dX is false and func_70631_g_ is false. Failing any of
     * them, for example holding the spawn egg, falls through to the superclass handling.
     */
    @Override
    public ActionResultType func_230254_b_(PlayerEntity playerIn, Hand hand) {
       ItemStack itemStack = playerIn.func_184586_b(hand);
       if (itemStack.func_77973_b() != ModItems.DESERT_MERCHANT_SPAWN_EGG.get() && this.func_70089_S() && !this.func_213716_dX() && !this.func_70631_g_()) {
          // The stat is recorded only for the main hand, so an off-hand interaction is not
          // counted.
          if (hand == Hand.MAIN_HAND) {
             playerIn.func_195066_a(Stats.field_188074_H);
          }

          // With no offers, nothing is opened, but the interaction still returns the same result
          // type as the trading branch.
          if (this.func_213706_dY().isEmpty()) {
             return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
          } else {
             // The customer is set and func_213707_a is called only while field_72995_K is false.
             // Both branches still return a result built from that flag.
             if (!this.field_70170_p.field_72995_K) {
                this.func_70932_a_(playerIn);
                this.func_213707_a(playerIn, this.func_145748_c_(), 1);
             }

             return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
          }
       } else {
          return super.func_230254_b_(playerIn, hand);
       }
    }

    /**
     * Writes the countdown after the superclass data, under the key that func_70037_a reads back.
     */
    @Override
    public void func_213281_b(CompoundNBT compound) {
       super.func_213281_b(compound);
       compound.func_74768_a("DespawnDelay", this.despawnDelay);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
       super.func_70037_a(compound);
       // The stored value is read only when this check passes. Otherwise despawnDelay keeps its
       // current value, which is 24000 for a freshly built instance.
       if (compound.func_150297_b("DespawnDelay", 99)) {
          this.despawnDelay = compound.func_74762_e("DespawnDelay");
       }
    }

    @Override
    public void func_70071_h_() {
       super.func_70071_h_();
       // Counting happens only while field_72995_K is false, so the countdown advances in one
       // place only.
       if (!this.field_70170_p.field_72995_K){
          --despawnDelay;
          // Uses <= rather than ==, so a value loaded as zero or below ends the entity on the
          // first counted call.
          if (despawnDelay <= 0){
               this.func_70106_y();
          }
       }
    }

    @Override
    protected SoundEvent func_184639_G() {
       // The ambient sound depends on func_213716_dX, the same check that blocks the custom
       // interaction path.
       return this.func_213716_dX() ? SoundEvents.field_219723_nb : SoundEvents.field_219708_mT;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
       return SoundEvents.field_219713_mY;
    }

    @Override
    protected SoundEvent func_184615_bR() {
       return SoundEvents.field_219709_mU;
    }

    @Override
    protected SoundEvent func_213721_r(boolean getYesSound) {
       // Picks between two fixed sounds based only on the boolean argument.
       return getYesSound ? SoundEvents.field_219724_nc : SoundEvents.field_219714_mZ;
    }
    
    /**
     * Returns false for every distance, whatever the nearest player's position.
     */
    public boolean func_213397_c(double distanceToClosestPlayer) {
     return false;
    }

    @Nullable
    public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
       return null;
    }

    /**
     * Always returns false, with no dependence on the entity's state.
     */
    public boolean func_213705_dZ() {
       return false;
    }
    
    

}
