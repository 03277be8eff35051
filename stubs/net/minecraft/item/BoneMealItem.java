// Stand-in for Minecraft's net.minecraft.item.BoneMealItem: bone meal grows what it is used on.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.block.IGrowable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class BoneMealItem extends Item {
    public BoneMealItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Bone meal on a growable block: where the block takes it, the server may grow it and one is
     * used up. Answers whether the block took it.
     */
    public static boolean func_195966_a(ItemStack stack, World world, BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        if (!(state.func_177230_c() instanceof IGrowable)) {
            return false;
        }
        IGrowable growable = (IGrowable) state.func_177230_c();
        if (!growable.func_176473_a(world, pos, state, world.field_72995_K)) {
            return false;
        }
        if (world instanceof ServerWorld) {
            if (growable.func_180670_a(world, world.field_73012_v, pos, state)) {
                growable.func_225535_a_((ServerWorld) world, world.field_73012_v, pos, state);
            }
            stack.func_190918_g(1);
        }
        return true;
    }
}
