// Stand-in for Minecraft's net.minecraft.entity.ai.goal.LookAtCustomerGoal: a trader looks at its customer.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.player.PlayerEntity;

public class LookAtCustomerGoal extends LookAtGoal {
    private final AbstractVillagerEntity villager;

    public LookAtCustomerGoal(AbstractVillagerEntity villager) {
        super(villager, PlayerEntity.class, 8.0F);
        this.villager = villager;
    }
}
