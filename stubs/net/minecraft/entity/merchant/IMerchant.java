// Stand-in for Minecraft's net.minecraft.entity.merchant.IMerchant: something a player trades with.
package net.minecraft.entity.merchant;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.MerchantOffer;
import net.minecraft.item.MerchantOffers;
import net.minecraft.util.text.ITextComponent;

public interface IMerchant {
    void func_70932_a_(@Nullable PlayerEntity player);

    @Nullable
    PlayerEntity func_70931_l_();

    MerchantOffers func_213706_dY();

    /** A trade was made with this offer. */
    void func_213704_a(MerchantOffer offer);

    boolean func_213705_dZ();

    /** Opens the trade screen with this merchant's offers for the player, when it has any. */
    default void func_213707_a(PlayerEntity player, ITextComponent displayName, int level) {
        if (!func_213706_dY().isEmpty()) {
            player.openMerchantScreen(this, displayName, level);
        }
    }
}
