/*
 * Declares the two merchant entity types in a deferred register, so each is built only when the
 * registry event fires. register attaches that register to the mod event bus, and the spawn eggs
 * in ModItems hold these RegistryObjects.
 */
package com.dalsavik.caiocesarbiomes.entity;

import com.dalsavik.caiocesarbiomes.CaioCesarBiomes;
import com.dalsavik.caiocesarbiomes.entity.custom.DesertMerchantEntity;
import com.dalsavik.caiocesarbiomes.entity.custom.MediterraneanMerchantEntity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEntityTypes {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, CaioCesarBiomes.MOD_ID);

    // Both merchants are villager-sized creatures.
    public static final RegistryObject<EntityType<DesertMerchantEntity>> DESERT_MERCHANT = ENTITY_TYPES.register("desert_merchant",
            () -> EntityType.Builder.func_220322_a(DesertMerchantEntity::new, EntityClassification.CREATURE)
                    .func_220321_a(0.6F, 1.95F)
                    .func_206830_a(new ResourceLocation(CaioCesarBiomes.MOD_ID, "desert_merchant").toString()));

    /**
     * Built the same way as DESERT_MERCHANT, with the same classification and size. The builder is
     * finished with the full namespaced id string, and both the register name and that
     * ResourceLocation path read mediterranean_merchant.
     */
    public static final RegistryObject<EntityType<MediterraneanMerchantEntity>> MEDITERRANEAN_MERCHANT = ENTITY_TYPES.register("mediterranean_merchant",
            () -> EntityType.Builder.func_220322_a(MediterraneanMerchantEntity::new, EntityClassification.CREATURE)
                    .func_220321_a(0.6F, 1.95F)
                    .func_206830_a(new ResourceLocation(CaioCesarBiomes.MOD_ID, "mediterranean_merchant").toString()));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
