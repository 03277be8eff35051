// Stand-in for Minecraft's net.minecraft.block.LeavesBlock: leaves with a distance to their log and a persistent flag.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class LeavesBlock extends Block {
    public static final IntegerProperty field_208494_a = IntegerProperty.func_177719_a("distance", 1, 7);
    public static final BooleanProperty field_208495_b = BooleanProperty.func_177716_a("persistent");

    public LeavesBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176194_O().func_177621_b()
                .func_206870_a(field_208494_a, 7)
                .func_206870_a(field_208495_b, false));
    }

    /** Only leaves that will decay get random ticks. */
    @Override
    public boolean func_149653_t(BlockState state) {
        return !state.func_177229_b(field_208495_b) && state.func_177229_b(field_208494_a) == 7;
    }

    /** Leaves that are neither placed by a player nor within 6 blocks of a log decay. */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        if (!state.func_177229_b(field_208495_b) && state.func_177229_b(field_208494_a) == 7) {
            worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        }
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_208494_a, field_208495_b);
    }
}
