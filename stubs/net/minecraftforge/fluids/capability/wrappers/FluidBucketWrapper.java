// Stand-in for Forge's net.minecraftforge.fluids.capability.wrappers.FluidBucketWrapper (no fluids here).
package net.minecraftforge.fluids.capability.wrappers;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

/**
 * Unlike Forge's, this implements no IFluidHandlerItem.
 */
public class FluidBucketWrapper implements ICapabilityProvider {
    protected ItemStack container;

    public FluidBucketWrapper(ItemStack container) {
        this.container = container;
    }
}
