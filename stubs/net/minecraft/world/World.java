// Stand-in for Minecraft's net.minecraft.world.World: block states by position, biomes, entities and day time.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;

public abstract class World implements IWorld {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, Biome> biomes = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, Integer> redstonePower = new HashMap<>();
    private Biome defaultBiome;
    protected long dayTime;

    protected World(boolean isRemote, Biome defaultBiome) {
        this.field_72995_K = isRemote;
        this.defaultBiome = defaultBiome;
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        if (state.func_196958_f()) {
            states.remove(pos);
        } else {
            states.put(pos, state);
        }
        return true;
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        if (func_180495_p(pos).func_196958_f()) {
            return false;
        }
        return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    @Override
    public Biome func_226691_t_(BlockPos pos) {
        return biomes.getOrDefault(pos, defaultBiome);
    }

    /** Stand-in only: the biome everywhere not set by position. */
    public void setDefaultBiome(Biome biome) {
        this.defaultBiome = biome;
    }

    /** Stand-in only: the biome at one position. */
    public void setBiome(BlockPos pos, Biome biome) {
        biomes.put(pos, biome);
    }

    @Override
    public boolean func_201670_d() {
        return field_72995_K;
    }

    public DynamicRegistries func_241828_r() {
        return DynamicRegistries.func_239770_b_();
    }

    public long func_72820_D() {
        return dayTime;
    }

    public int func_234938_ad_() {
        return 256;
    }

    public int func_217301_I() {
        return func_234938_ad_();
    }

    public boolean func_217376_c(Entity entity) {
        entity.field_70170_p = this;
        entities.add(entity);
        return true;
    }

    /** Stand-in only: the entities added to this world and still alive, in order. */
    public List<Entity> getEntities() {
        entities.removeIf(entity -> !entity.func_70089_S());
        return entities;
    }

    /** The nearest living player within the distance of the entity (any distance when negative), or null. */
    @Nullable
    public PlayerEntity func_217362_a(Entity entity, double distance) {
        PlayerEntity nearest = null;
        double best = distance < 0 ? Double.MAX_VALUE : distance * distance;
        for (Entity other : getEntities()) {
            if (other instanceof PlayerEntity && other != entity) {
                double d = other.func_70068_e(entity);
                if (d <= best) {
                    best = d;
                    nearest = (PlayerEntity) other;
                }
            }
        }
        return nearest;
    }

    /** Stand-in only: the strongest redstone power that reaches the block at pos from its neighbours. */
    public void setRedstonePower(BlockPos pos, int power) {
        redstonePower.put(pos, power);
    }

    public boolean func_175640_z(BlockPos pos) {
        return redstonePower.getOrDefault(pos, 0) > 0;
    }

    public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }

    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }
}
