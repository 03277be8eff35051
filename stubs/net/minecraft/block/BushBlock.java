// Stand-in for Minecraft's net.minecraft.block.BushBlock: a plant that stands on ground it accepts.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.IPlantable;

public class BushBlock extends Block implements IPlantable {
    public BushBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    /** The ground a plant may stand on: grass block, dirt, coarse dirt, podzol and farmland unless a plant says otherwise. */
    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return state.func_203425_a(Blocks.field_196658_i) || state.func_203425_a(Blocks.field_150346_d)
                || state.func_203425_a(Blocks.field_196660_k) || state.func_203425_a(Blocks.field_196661_l)
                || state.func_203425_a(Blocks.field_150458_ak);
    }

    /** A plant survives where the block below it is ground it may stand on. */
    @Override
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        BlockPos below = pos.func_177977_b();
        return this.func_200014_a_(worldIn.func_180495_p(below), worldIn, below);
    }
}
