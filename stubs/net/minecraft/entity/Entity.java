// Stand-in for Minecraft's net.minecraft.entity.Entity: position, world, random, riding and chat.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public int field_70173_aa;
    protected final Random field_70146_Z = new Random();
    @Nullable
    private final EntityType<?> type;
    private final UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private boolean removed;
    @Nullable
    private Entity ridingEntity;
    private final List<String> messages = new ArrayList<>();
    private final float width;
    private final float height;
    @Nullable
    private BlockPos lookedAt;

    public Entity(@Nullable EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        this.width = type == null ? 0.6F : type.getWidth();
        this.height = type == null ? 1.8F : type.getHeight();
    }

    @Nullable
    public EntityType<?> func_200600_R() {
        return type;
    }

    public double func_226277_ct_() {
        return x;
    }

    public double func_226278_cu_() {
        return y;
    }

    public double func_226281_cx_() {
        return z;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(x, y, z);
    }

    public void func_70107_b(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Random func_70681_au() {
        return field_70146_Z;
    }

    public UUID func_110124_au() {
        return uuid;
    }

    public void func_70106_y() {
        this.removed = true;
    }

    public boolean func_70089_S() {
        return !removed;
    }

    public boolean func_184218_aH() {
        return ridingEntity != null;
    }

    /** Stand-in only: puts this entity on another. */
    public void startRiding(Entity entity) {
        this.ridingEntity = entity;
    }

    public void func_184210_p() {
        this.ridingEntity = null;
    }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
    }

    public void func_145747_a(ITextComponent component, UUID sender) {
        messages.add(component.getString());
    }

    /** Stand-in only: the chat messages sent to this entity, oldest first. */
    public List<String> getChatMessages() {
        return messages;
    }

    /** Writes what the entity saves beyond its position; the stand-in's own fields are not saved. */
    public void func_213281_b(CompoundNBT compound) {
    }

    /** Reads back what func_213281_b wrote. */
    public void func_70037_a(CompoundNBT compound) {
    }

    /** One game tick of this entity. */
    public void func_70071_h_() {
        ++field_70173_aa;
    }

    public float func_213311_cf() {
        return width;
    }

    public float func_213302_cg() {
        return height;
    }

    public double func_70068_e(Entity other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** The name shown for this entity: its type's translation key. */
    public ITextComponent func_145748_c_() {
        return new StringTextComponent(type == null ? getClass().getSimpleName() : type.func_210760_d());
    }

    /**
     * What the entity looks at within the distance: the block it is set to look at (see lookAt)
     * when that block is no air and its centre is within reach of the eyes, else a miss.
     */
    public RayTraceResult func_213324_a(double distance, float partialTicks, boolean hitFluids) {
        Vector3d eyes = new Vector3d(x, y + 1.62D, z);
        if (lookedAt == null) {
            return BlockRayTraceResult.func_216352_a(eyes, Direction.UP, func_233580_cy_());
        }
        double dx = lookedAt.func_177958_n() + 0.5D - eyes.field_72450_a;
        double dy = lookedAt.func_177956_o() + 0.5D - eyes.field_72448_b;
        double dz = lookedAt.func_177952_p() + 0.5D - eyes.field_72449_c;
        Vector3d hit = new Vector3d(lookedAt.func_177958_n() + 0.5D, lookedAt.func_177956_o() + 0.5D, lookedAt.func_177952_p() + 0.5D);
        if (field_70170_p.func_180495_p(lookedAt).func_196958_f() || dx * dx + dy * dy + dz * dz > distance * distance) {
            return BlockRayTraceResult.func_216352_a(hit, Direction.UP, lookedAt);
        }
        return new BlockRayTraceResult(hit, Direction.UP, lookedAt, false);
    }

    /** Stand-in only: the block this entity looks at, or null to look at nothing. */
    public void lookAt(@Nullable BlockPos pos) {
        this.lookedAt = pos;
    }
}
