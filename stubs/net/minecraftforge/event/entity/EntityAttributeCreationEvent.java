// Stand-in for Forge's net.minecraftforge.event.entity.EntityAttributeCreationEvent: mods give their entity types' attributes.
package net.minecraftforge.event.entity;

import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    private final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> map;

    public EntityAttributeCreationEvent(Map<EntityType<? extends LivingEntity>, AttributeModifierMap> map) {
        this.map = map;
    }

    /** Gives a type its attributes; a type that has some already is an error. */
    public void put(EntityType<? extends LivingEntity> entity, AttributeModifierMap map) {
        if (GlobalEntityTypeAttributes.func_233837_b_(entity) || this.map.containsKey(entity)) {
            throw new IllegalStateException("Duplicate DefaultAttributes entry: " + entity.getRegistryName());
        }
        this.map.put(entity, map);
    }
}
