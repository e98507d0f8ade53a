// Loader stand-in.
package net.neoforged.neoforge.event.entity;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.Event;

public class EntityAttributeModificationEvent extends Event {
    private final List<EntityType<? extends LivingEntity>> types;

    /**
     * Types come from the caller here; the game lists every type with attributes.
     */
    public EntityAttributeModificationEvent(List<EntityType<? extends LivingEntity>> types) {
        this.types = types;
    }

    public List<EntityType<? extends LivingEntity>> getTypes() {
        return types;
    }

    public boolean has(EntityType<?> type, Attributes attribute) {
        return type.attributes.contains(attribute);
    }

    public void add(EntityType<?> type, Attributes attribute) {
        type.attributes.add(attribute);
    }
}
