// Stand-in for Minecraft's net.minecraft.entity.ai.goal.TradeWithPlayerGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;

/**
 * Sets no JUMP or MOVE flags, unlike Minecraft.
 */
public class TradeWithPlayerGoal extends Goal {
    private final AbstractVillagerEntity villager;

    public TradeWithPlayerGoal(AbstractVillagerEntity villager) {
        this.villager = villager;
    }
}
