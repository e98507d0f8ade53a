/*
 * When used on an animal on the server, sends the player a chat line naming the animal and its
 * base scale to one decimal place. It also adds a gray tooltip line keyed from its description id.
 */
package site.selviren.nv.item;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

/**
 * Handheld scanner that reports the clicked animal's current scale.
 */
public class ScannerItem extends Item {
    public ScannerItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player,
                                                  LivingEntity target, InteractionHand hand) {
        // Non-animals return PASS, which the interaction router treats as an unused click.
        if (!(target instanceof Animal animal)) {
            return InteractionResult.PASS;
        }

        // The client side returns CONSUME without reading anything, so the message comes only from
        // the server's copy of the entity.
        if (animal.level().isClientSide()) {
            return InteractionResult.CONSUME;
        }

        AttributeInstance scaleAttribute = animal.getAttribute(Attributes.SCALE);
        // Reads the base value rather than the final attribute value, so modifiers from other
        // sources are not shown. A missing attribute reports 1.0.
        double scale = scaleAttribute != null ? scaleAttribute.getBaseValue() : 1.0;

        // For example, a base value of 1.234 prints as 1.2x, using the default locale's decimal
        // separator.
        player.sendSystemMessage(Component.translatable(
                "message.nv.scanner.result",
                animal.getDisplayName(),
                Component.literal(String.format("%.1fx", scale))));

        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay tooltipDisplay,
                                Consumer<Component> adder, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltipDisplay, adder, flag);
        // The tooltip key is the item's description id with .tooltip appended.
        adder.accept(Component.translatable(getDescriptionId() + ".tooltip")
                .withStyle(ChatFormatting.GRAY));
    }
}
