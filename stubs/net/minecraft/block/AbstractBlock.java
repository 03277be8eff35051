// Stand-in for Minecraft's net.minecraft.block.AbstractBlock: block properties and the block behaviours the mod overrides.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.PushReaction;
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Copies a Properties builder's material, collision, hardness, resistance, random ticking, sound
 * and air flag into final fields, and gives default block behaviours for subclasses to override.
 */
public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final Material material;
    protected final boolean canCollide;
    protected final float hardness;
    protected final float resistance;
    protected final boolean ticksRandomly;
    protected final SoundType soundType;
    protected final boolean isAir;
    protected final Properties properties;

    public AbstractBlock(Properties properties) {
        this.properties = properties;
        this.material = properties.material;
        this.canCollide = properties.blocksMovement;
        this.hardness = properties.hardness;
        this.resistance = properties.resistance;
        this.ticksRandomly = properties.ticksRandomly;
        this.soundType = properties.soundType;
        this.isAir = properties.isAir;
    }

    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
    }

    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        return true;
    }

    /** Forge's IForgeBlock#getFlammability: 0 unless a block says otherwise. */
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Forge instead reads the fire block's table, in which vanilla logs and leaves are
        // flammable; here every block without an override gives 0, both for this and for fire
        // spread speed.
        return 0;
    }

    /** Forge's IForgeBlock#getFireSpreadSpeed: 0 unless a block says otherwise. */
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 0;
    }

    public PushReaction func_149656_h(BlockState state) {
        // Vanilla returns the material's push reaction, so pistons destroy plants there; this stub
        // gives NORMAL for every block without an override.
        return PushReaction.NORMAL;
    }

    public static class Properties {
        private Material material;
        private boolean blocksMovement = true;
        private float hardness;
        private float resistance;
        private boolean ticksRandomly;
        private SoundType soundType = SoundType.field_185851_d;
        private boolean isAir;
        private boolean notSolid;
        private boolean requiresTool;
        private ToolType harvestTool;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties func_200945_a(Material material) {
            return new Properties(material);
        }

        public static Properties func_200950_a(AbstractBlock block) {
            Properties copy = new Properties(block.material);
            Properties from = block.properties;
            copy.blocksMovement = from.blocksMovement;
            copy.hardness = from.hardness;
            copy.resistance = from.resistance;
            copy.ticksRandomly = from.ticksRandomly;
            copy.soundType = from.soundType;
            copy.isAir = from.isAir;
            copy.notSolid = from.notSolid;
            return copy;
        }

        public Properties func_200942_a() {
            this.blocksMovement = false;
            this.notSolid = true;
            return this;
        }

        public Properties func_226896_b_() {
            this.notSolid = true;
            return this;
        }

        public Properties func_200948_a(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = Math.max(0.0F, resistance);
            return this;
        }

        public Properties func_200943_b(float hardnessAndResistance) {
            return func_200948_a(hardnessAndResistance, hardnessAndResistance);
        }

        public Properties func_200946_b() {
            return func_200943_b(0.0F);
        }

        public Properties func_200944_c() {
            this.ticksRandomly = true;
            return this;
        }

        public Properties func_200947_a(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties func_235859_g_() {
            this.isAir = true;
            return this;
        }

        public Properties func_235861_h_() {
            this.requiresTool = true;
            return this;
        }

        /** Forge's harvestTool: the tool that harvests the block. */
        public Properties harvestTool(ToolType harvestTool) {
            this.harvestTool = harvestTool;
            return this;
        }
    }
}
