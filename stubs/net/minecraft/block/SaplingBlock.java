// Stand-in for Minecraft's net.minecraft.block.SaplingBlock: grows in two stages into the tree its Tree gives.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.trees.Tree;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SaplingBlock extends BushBlock implements IGrowable {
    public static final IntegerProperty field_176479_b = IntegerProperty.func_177719_a("stage", 0, 1);

    private final Tree field_196387_c;

    public SaplingBlock(Tree tree, AbstractBlock.Properties properties) {
        super(properties);
        this.field_196387_c = tree;
        this.func_180632_j(this.func_176194_O().func_177621_b().func_206870_a(field_176479_b, 0));
    }

    /** One random tick in seven grows the sapling a stage (the stand-in's world is always lit). */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        if (random.nextInt(7) == 0) {
            this.func_226942_a_(worldIn, pos, state, random);
        }
    }

    /** A stage-0 sapling goes to stage 1; a stage-1 sapling grows its tree. */
    public void func_226942_a_(ServerWorld world, BlockPos pos, BlockState state, Random rand) {
        if (state.func_177229_b(field_176479_b) == 0) {
            world.func_180501_a(pos, state.func_206870_a(field_176479_b, 1), 4);
        } else {
            this.field_196387_c.func_230339_a_(world, pos, state, rand);
        }
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        return true;
    }

    /** Bone meal grows a sapling 45 times in 100. */
    @Override
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state) {
        return worldIn.field_73012_v.nextFloat() < 0.45F;
    }

    @Override
    public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {
        this.func_226942_a_(worldIn, pos, state, rand);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176479_b);
    }
}
