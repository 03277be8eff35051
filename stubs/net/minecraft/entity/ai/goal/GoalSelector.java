// Stand-in for Minecraft's net.minecraft.entity.ai.goal.GoalSelector: a mob's goals by priority.
package net.minecraft.entity.ai.goal;

import java.util.LinkedHashSet;
import java.util.Set;

public class GoalSelector {
    /** The goals in the order they were added (public through Forge's access transformer). */
    public final Set<PrioritizedGoal> field_220892_d = new LinkedHashSet<>();

    public void func_75776_a(int priority, Goal goal) {
        field_220892_d.add(new PrioritizedGoal(priority, goal));
    }
}
