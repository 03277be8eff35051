// Stand-in for Minecraft's net.minecraft.entity.MobEntity: goals, interaction, leashes and despawning.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    /** Public through Forge's access transformer. */
    public final GoalSelector field_70714_bg = new GoalSelector();
    /** Set: the mob never despawns by distance. */
    protected boolean field_98038_p;
    @Nullable
    private Entity leashHolder;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        if (world != null && !world.field_72995_K) {
            this.func_184651_r();
        }
    }

    public static AttributeModifierMap.MutableAttribute func_233666_p_() {
        return AttributeModifierMap.func_233803_a_()
                .func_233814_a_(Attributes.field_233818_a_)
                .func_233814_a_(Attributes.field_233821_d_)
                .func_233815_a_(Attributes.field_233819_b_, 16.0D);
    }

    /** Adds this mob's goals; called on construction in a server world. */
    protected void func_184651_r() {
    }

    @Nullable
    protected SoundEvent func_184639_G() {
        return null;
    }

    /** What a player's right-click on this mob does; nothing unless a mob says otherwise. */
    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        return ActionResultType.PASS;
    }

    /** Whether this mob may despawn with the nearest player this far (squared) away. */
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return true;
    }

    /** Removes this mob when it may despawn and the nearest player is more than 128 blocks away. */
    public void func_70623_bb() {
        if (field_98038_p) {
            return;
        }
        PlayerEntity player = field_70170_p.func_217362_a(this, -1.0D);
        if (player != null) {
            double distance = player.func_70068_e(this);
            if (distance > 128.0D * 128.0D && func_213397_c(distance)) {
                func_70106_y();
            }
        }
    }

    public void func_110162_b(Entity holder, boolean sendAttachNotification) {
        this.leashHolder = holder;
    }

    public boolean func_110167_bD() {
        return leashHolder != null;
    }

    @Nullable
    public Entity func_110166_bE() {
        return leashHolder;
    }
}
