// Stand-in for Minecraft's net.minecraft.entity.player.PlayerEntity: food, abilities, stats, sneaking and what it looks at.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.merchant.IMerchant;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stat;
import net.minecraft.stats.Stats;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.FoodStats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class PlayerEntity extends LivingEntity {
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    protected FoodStats field_71100_bB = new FoodStats();
    private final CooldownTracker cooldowns = new CooldownTracker();
    private final Map<Stat<?>, Integer> stats = new HashMap<>();
    private boolean sneaking;
    @Nullable
    private IMerchant openMerchant;

    public PlayerEntity(World world) {
        super(null, world);
    }

    public FoodStats func_71024_bL() {
        return field_71100_bB;
    }

    public boolean func_71043_e(boolean ignoreHunger) {
        return field_71075_bZ.field_75098_d || ignoreHunger || field_71100_bB.func_75121_c();
    }

    public boolean func_184812_l_() {
        return field_71075_bZ.field_75098_d;
    }

    public CooldownTracker func_184811_cZ() {
        return cooldowns;
    }

    public void func_175145_a(Stat<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public void func_195066_a(ResourceLocation stat) {
        func_175145_a(Stats.field_199092_j.func_199076_b(stat));
    }

    /** Stand-in only: how often a stat was counted. */
    public int getStat(Stat<?> stat) {
        return stats.getOrDefault(stat, 0);
    }

    public boolean func_225608_bj_() {
        return sneaking;
    }

    public void func_226284_e_(boolean sneaking) {
        this.sneaking = sneaking;
    }

    @Override
    public ItemStack func_213357_a(World world, ItemStack stack) {
        field_71100_bB.func_221410_a(stack.func_77973_b(), stack);
        return super.func_213357_a(world, stack);
    }

    /** Stand-in only: the trade screen opens for this player with a merchant's offers. */
    public void openMerchantScreen(IMerchant merchant, ITextComponent title, int level) {
        this.openMerchant = merchant;
    }

    /** Stand-in only: the merchant whose trade screen this player has open, if any. */
    @Nullable
    public IMerchant getOpenMerchant() {
        return openMerchant;
    }

    /** A player's tick is posted to the Forge bus before and after it runs. */
    @Override
    public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
