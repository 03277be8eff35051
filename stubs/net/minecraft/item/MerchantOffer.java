// Stand-in for Minecraft's net.minecraft.item.MerchantOffer: what a trader wants, what it gives, and how often.
package net.minecraft.item;

public class MerchantOffer {
    private final ItemStack buyingStackFirst;
    private final ItemStack buyingStackSecond;
    private final ItemStack sellingStack;
    private int uses;
    private final int maxUses;
    private final int givenExp;
    private final float priceMultiplier;

    public MerchantOffer(ItemStack buyingStackFirst, ItemStack sellingStack, int maxUses, int givenExp, float priceMultiplier) {
        this(buyingStackFirst, ItemStack.field_190927_a, sellingStack, maxUses, givenExp, priceMultiplier);
    }

    public MerchantOffer(ItemStack buyingStackFirst, ItemStack buyingStackSecond, ItemStack sellingStack, int maxUses, int givenExp, float priceMultiplier) {
        this.buyingStackFirst = buyingStackFirst;
        this.buyingStackSecond = buyingStackSecond;
        this.sellingStack = sellingStack;
        this.maxUses = maxUses;
        this.givenExp = givenExp;
        this.priceMultiplier = priceMultiplier;
    }

    public ItemStack func_222218_a() {
        return buyingStackFirst;
    }

    public ItemStack func_222200_d() {
        return sellingStack;
    }

    public ItemStack func_222206_f() {
        return sellingStack.func_77946_l();
    }

    public int func_222213_g() {
        return uses;
    }

    public int func_222214_i() {
        return maxUses;
    }

    public void func_222219_j() {
        ++uses;
    }

    public float func_222211_m() {
        return priceMultiplier;
    }

    public int func_222210_n() {
        return givenExp;
    }

    /** Used up until restocked. */
    public boolean func_222217_o() {
        return uses >= maxUses;
    }

    /** Whether the two stacks pay this offer's price. */
    public boolean func_222204_a(ItemStack first, ItemStack second) {
        // Checks against the raw first price, with none of the demand or special-price adjustment
        // that Minecraft applies.
        return pays(first, buyingStackFirst) && pays(second, buyingStackSecond);
    }

    /** Takes the price out of the two stacks when they pay it; false, and nothing taken, when not. */
    public boolean func_222215_b(ItemStack first, ItemStack second) {
        if (!func_222204_a(first, second)) {
            return false;
        }
        first.func_190918_g(buyingStackFirst.func_190916_E());
        if (!buyingStackSecond.func_190926_b()) {
            second.func_190918_g(buyingStackSecond.func_190916_E());
        }
        return true;
    }

    private static boolean pays(ItemStack given, ItemStack price) {
        if (price.func_190926_b()) {
            return true;
        }
        return given.func_77973_b() == price.func_77973_b() && given.func_190916_E() >= price.func_190916_E();
    }
}
