// Game stand-in.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<Attributes, AttributeInstance> attributes = new EnumMap<>(Attributes.class);
    /**
     * Empty hands are null here, where the game returns ItemStack.EMPTY.
     */
    private final ItemStack[] hands = new ItemStack[2];
    private final RandomSource random = new RandomSource();

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
        type.attributes.forEach(attribute -> attributes.put(attribute, new AttributeInstance()));
    }

    public AttributeInstance getAttribute(Attributes attribute) {
        return attributes.get(attribute);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    public RandomSource getRandom() {
        return random;
    }
}
