// Stand-in for Minecraft's net.minecraft.entity.ai.goal.Goal: one behaviour of a mob (goals are held, not run, here).
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}
