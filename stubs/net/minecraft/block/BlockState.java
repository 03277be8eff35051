// Stand-in for Minecraft's net.minecraft.block.BlockState: a block with one value for each of its properties.
package net.minecraft.block;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.state.Property;

/**
 * Holds a block and its property values, and finds each changed state through the block's state
 * container.
 */
public class BlockState {
    /** Turns states to and from data; a state, holding its block and values, is its own data here. */
    public static final Codec<BlockState> field_235877_b_ = new Codec<BlockState>() {
        @Override
        public Object encode(BlockState state) {
            // Vanilla's codec writes the block's id and its property values instead.
            return state;
        }

        @Override
        public BlockState decode(Object data) {
            return (BlockState) data;
        }
    };

    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block func_177230_c() {
        return block;
    }

    public boolean func_203425_a(Block other) {
        return block == other;
    }

    public boolean func_235901_b_(Property<?> property) {
        return values.containsKey(property);
    }

    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return property.func_177699_b().cast(value);
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        if (!property.func_177700_c().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        }
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return block.func_176194_O().stateFor(changed);
    }

    public Material func_185904_a() {
        return block.material;
    }

    public boolean func_196958_f() {
        return block.isAir;
    }

    /** Whether this block offers a full face to stand or hang on: a solid block that blocks movement. */
    public boolean func_224755_d(IBlockReader worldIn, BlockPos pos, Direction face) {
        // Vanilla tests the block's shape against that face; this ignores pos, face and shape.
        return block.canCollide && block.material.func_76220_a();
    }

    public boolean func_196955_c(IWorldReader worldIn, BlockPos pos) {
        return block.func_196260_a(this, worldIn, pos);
    }

    public void func_227034_b_(ServerWorld world, BlockPos pos, Random random) {
        block.func_225542_b_(this, world, pos, random);
    }

    public ActionResultType func_227031_a_(World world, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        return block.func_225533_a_(this, world, hit.func_216350_a(), player, hand, hit);
    }

    @Override
    public String toString() {
        // Vanilla prints Block{id}[name=value,...]; this prints the bare id and the map's own
        // format.
        return block.getRegistryName() + (values.isEmpty() ? "" : values.toString());
    }
}
