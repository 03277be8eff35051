// Stand-in for Minecraft's net.minecraft.item.MerchantOffers: a trader's offers, in screen order.
package net.minecraft.item;

import java.util.ArrayList;

public class MerchantOffers extends ArrayList<MerchantOffer> {
}
