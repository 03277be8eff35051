// Stand-in for Minecraft's net.minecraft.entity.EntityType: makes entities of one kind, with their classification and size.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.monster.HuskEntity;
import net.minecraft.entity.passive.FoxEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.passive.horse.LlamaEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<LlamaEntity> field_200769_I = register("llama",
            Builder.func_220322_a(LlamaEntity::new, EntityClassification.CREATURE).func_220321_a(0.9F, 1.87F));
    public static final EntityType<WolfEntity> field_200724_aC = register("wolf",
            Builder.func_220322_a(WolfEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.85F));
    public static final EntityType<FoxEntity> field_220356_B = register("fox",
            Builder.func_220322_a(FoxEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.7F));
    public static final EntityType<HuskEntity> field_200763_C = register("husk",
            Builder.func_220322_a(HuskEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));

    private final IFactory<T> factory;
    private final EntityClassification classification;
    private final float width;
    private final float height;

    /**
     * Only factory, classification and size here; the game's type also keeps fire immunity,
     * tracking range and update interval.
     */
    private EntityType(IFactory<T> factory, EntityClassification classification, float width, float height) {
        this.factory = factory;
        this.classification = classification;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) {
        EntityType<T> type = builder.func_206830_a(id);
        type.setRegistryName(id);
        ForgeRegistries.ENTITIES.register(type);
        return type;
    }

    /** A new entity of this type in the world, not yet added to it. */
    @Nullable
    public T func_200721_a(World world) {
        return factory.create(this, world);
    }

    public EntityClassification func_220339_d() {
        return classification;
    }

    public String func_210760_d() {
        return getRegistryName() == null ? "entity.unregistered"
                : "entity." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
    }

    /** Stand-in only: the width given to the builder. */
    public float getWidth() {
        return width;
    }

    /** Stand-in only: the height given to the builder. */
    public float getHeight() {
        return height;
    }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private final EntityClassification classification;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(IFactory<T> factory, EntityClassification classification) {
            this.factory = factory;
            this.classification = classification;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory, classification);
        }

        public Builder<T> func_220321_a(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The id is ignored here; the game's build uses it only for a data fixer check.
         */
        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(factory, classification, width, height);
        }
    }
}
