// Stand-in for Minecraft's net.minecraft.entity.merchant.villager.AbstractVillagerEntity: a trader with offers and a customer.
package net.minecraft.entity.merchant.villager;

import javax.annotation.Nullable;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.merchant.IMerchant;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.MerchantOffer;
import net.minecraft.item.MerchantOffers;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class AbstractVillagerEntity extends AgeableEntity implements IMerchant {
    @Nullable
    private PlayerEntity customer;
    @Nullable
    private MerchantOffers offers;

    public AbstractVillagerEntity(EntityType<? extends AbstractVillagerEntity> type, World world) {
        super(type, world);
    }

    @Override
    public void func_70932_a_(@Nullable PlayerEntity player) {
        this.customer = player;
    }

    @Nullable
    @Override
    public PlayerEntity func_70931_l_() {
        return customer;
    }

    public boolean func_213716_dX() {
        return customer != null;
    }

    /** The offers, filled by func_213712_ef on first ask. */
    @Override
    public MerchantOffers func_213706_dY() {
        if (offers == null) {
            offers = new MerchantOffers();
            func_213712_ef();
        }
        return offers;
    }

    @Override
    public void func_213704_a(MerchantOffer offer) {
        offer.func_222219_j();
        func_213713_b(offer);
    }

    @Override
    public boolean func_213705_dZ() {
        return true;
    }

    /** What a completed trade gives besides the goods. */
    protected abstract void func_213713_b(MerchantOffer offer);

    /** Adds this trader's offers to func_213706_dY. */
    protected abstract void func_213712_ef();

    /** The sound for an accepted (true) or refused (false) item. */
    protected abstract SoundEvent func_213721_r(boolean getYesSound);
}
