// Stand-in for Minecraft's net.minecraft.stats.Stats.
package net.minecraft.stats;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Stats {
    public static final StatType<Item> field_75929_E = new StatType<>();
    public static final StatType<ResourceLocation> field_199092_j = new StatType<>();
    /**
     * This stub only names the id; Minecraft also registers it as a custom stat.
     */
    public static final ResourceLocation field_188074_H = new ResourceLocation("talked_to_villager");
}
