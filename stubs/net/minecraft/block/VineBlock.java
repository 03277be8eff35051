// Stand-in for Minecraft's net.minecraft.block.VineBlock: a vine with one boolean per face it clings to.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.IForgeShearable;
import net.minecraftforge.common.PlantType;

public class VineBlock extends Block implements IForgeShearable {
    public static final BooleanProperty field_176277_a = BooleanProperty.func_177716_a("up");
    public static final BooleanProperty field_176273_b = BooleanProperty.func_177716_a("north");
    public static final BooleanProperty field_176278_M = BooleanProperty.func_177716_a("east");
    public static final BooleanProperty field_176279_N = BooleanProperty.func_177716_a("south");
    public static final BooleanProperty field_176280_O = BooleanProperty.func_177716_a("west");

    public VineBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176277_a, field_176273_b, field_176278_M, field_176279_N, field_176280_O);
    }

    /** Forge's plant type hook, which the mod's vines override; PLAINS unless a vine says otherwise. */
    public PlantType getPlantType(IBlockReader world, BlockPos pos) {
        return PlantType.PLAINS;
    }
}
