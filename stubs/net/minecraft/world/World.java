// Stand-in for Minecraft's net.minecraft.world.World: block states by position, biomes, entities, day time and dimension.
package net.minecraft.world;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class World implements IWorld {
    public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(
            RegistryKey.func_240904_a_(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, Biome> biomes = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, Integer> redstonePower = new HashMap<>();
    private Biome defaultBiome;
    private RegistryKey<World> dimension = field_234918_g_;
    protected long dayTime;

    protected World(boolean isRemote, Biome defaultBiome) {
        this.field_72995_K = isRemote;
        this.defaultBiome = defaultBiome;
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        // Every unset position reads as air, even outside the build height, where Minecraft gives
        // void air.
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

    /** Breaks the block; with dropBlock, on the server, what the block's loot table gives falls at its spot. */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        BlockState state = func_180495_p(pos);
        if (state.func_196958_f()) {
            return false;
        }
        if (dropBlock && !field_72995_K) {
            for (ItemStack stack : blockLoot(state.func_177230_c().getRegistryName())) {
                func_217376_c(new ItemEntity(this, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
            }
        }
        // Always leaves air and plays no break effect; Minecraft leaves the block's fluid state in
        // place, such as water for a waterlogged block.
        return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    /**
     * Stand-in only: what the block's loot table, data/<namespace>/loot_tables/blocks/<path>.json,
     * gives: each pool rolls its "rolls" times, each roll one of its entries by "weight"; an item
     * entry gives its item, as many as a set_count function says, else one. Nothing without a table.
     */
    private List<ItemStack> blockLoot(ResourceLocation block) {
        List<ItemStack> loot = new ArrayList<>();
        InputStream in = World.class.getClassLoader().getResourceAsStream(
                "data/" + block.func_110624_b() + "/loot_tables/blocks/" + block.func_110623_a() + ".json");
        if (in == null) {
            return loot;
        }
        JsonObject table;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            table = new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement pool : JSONUtils.func_151214_t(table, "pools")) {
            JsonArray entries = JSONUtils.func_151214_t(pool.getAsJsonObject(), "entries");
            int weights = 0;
            for (JsonElement entry : entries) {
                weights += JSONUtils.func_151208_a(entry.getAsJsonObject(), "weight", 1);
            }
            // Rolls given as a range object throw JsonSyntaxException here, though Minecraft
            // accepts them; pool and entry conditions are not checked.
            for (int roll = JSONUtils.func_151208_a(pool.getAsJsonObject(), "rolls", 1); roll > 0 && weights > 0; roll--) {
                int pick = field_73012_v.nextInt(weights);
                for (JsonElement element : entries) {
                    JsonObject entry = element.getAsJsonObject();
                    pick -= JSONUtils.func_151208_a(entry, "weight", 1);
                    if (pick < 0) {
                        if ("minecraft:item".equals(JSONUtils.func_151200_h(entry, "type"))) {
                            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(JSONUtils.func_151200_h(entry, "name")));
                            loot.add(new ItemStack(item, count(entry)));
                        }
                        break;
                    }
                }
            }
        }
        return loot;
    }

    private static int count(JsonObject entry) {
        if (entry.has("functions")) {
            for (JsonElement function : JSONUtils.func_151214_t(entry, "functions")) {
                if ("minecraft:set_count".equals(JSONUtils.func_151200_h(function.getAsJsonObject(), "function"))) {
                    // A count given as a range object makes getAsInt throw here; Minecraft draws a
                    // number from the range.
                    return function.getAsJsonObject().get("count").getAsInt();
                }
            }
        }
        return 1;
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

    public RegistryKey<World> func_234923_W_() {
        return dimension;
    }

    /** Stand-in only: which dimension this world is; the overworld unless set. */
    public void setDimension(RegistryKey<World> dimension) {
        this.dimension = dimension;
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

    /**
     * Plays nothing; Minecraft sends the sound to players near the spot.
     */
    public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }

    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }
}
