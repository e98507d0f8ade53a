// Game stand-in.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.TooltipDisplay;

public class Item {
    private final String descriptionId;

    public Item(Properties properties) {
        this.descriptionId = properties.descriptionId;
    }

    public String getDescriptionId() {
        return descriptionId;
    }

    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target,
            InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay tooltipDisplay,
            Consumer<Component> adder, TooltipFlag flag) {
    }

    public interface TooltipContext {
    }

    public static class Properties {
        final String descriptionId;

        /**
         * Takes the id directly; the game derives it from the registry key.
         */
        public Properties(String descriptionId) {
            this.descriptionId = descriptionId;
        }

        /**
         * Ignored here; the game caps stacks with it.
         */
        public Properties stacksTo(int maxStackSize) {
            return this;
        }
    }
}
