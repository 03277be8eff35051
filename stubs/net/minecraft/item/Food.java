// Stand-in for Minecraft's net.minecraft.item.Food: hunger and saturation of a food.
package net.minecraft.item;

/**
 * Holds no meat flag or eating effects, which Minecraft's Food also carries.
 */
public class Food {
    private final int hunger;
    private final float saturation;
    private final boolean canEatWhenFull;
    private final boolean fastToEat;

    private Food(int hunger, float saturation, boolean canEatWhenFull, boolean fastToEat) {
        this.hunger = hunger;
        this.saturation = saturation;
        this.canEatWhenFull = canEatWhenFull;
        this.fastToEat = fastToEat;
    }

    public int func_221466_a() {
        return hunger;
    }

    public float func_221469_b() {
        return saturation;
    }

    public boolean func_221468_d() {
        return canEatWhenFull;
    }

    public boolean func_221465_e() {
        return fastToEat;
    }

    public static class Builder {
        private int hunger;
        private float saturation;
        private boolean canEatWhenFull;
        private boolean fastToEat;

        public Builder func_221456_a(int hunger) {
            this.hunger = hunger;
            return this;
        }

        public Builder func_221454_a(float saturation) {
            this.saturation = saturation;
            return this;
        }

        public Builder func_221455_b() {
            this.canEatWhenFull = true;
            return this;
        }

        public Builder func_221457_c() {
            this.fastToEat = true;
            return this;
        }

        public Food func_221453_d() {
            return new Food(hunger, saturation, canEatWhenFull, fastToEat);
        }
    }
}
