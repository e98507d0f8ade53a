/*
 * When used on an animal on the server, replaces its base scale with the result of its adjustment
 * function, clamped to the handler's minimum and maximum, and uses up one item. It also shows a
 * gray tooltip line.
 */
package site.selviren.nv.item;

import java.util.function.Consumer;
import java.util.function.DoubleUnaryOperator;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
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

import site.selviren.nv.size.MobSizeHandler;

/**
 * Simple consumable item that adjusts a target animal's scale.
 */
public class SizeAppleItem extends Item {
    /**
     * Maps the current base scale to a requested new one, which may fall outside the allowed
     * range.
     */
    private final DoubleUnaryOperator adjustment;

    public SizeAppleItem(Item.Properties properties, DoubleUnaryOperator adjustment) {
        super(properties);
        this.adjustment = adjustment;
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player,
                                                  LivingEntity target, InteractionHand hand) {
        if (!(target instanceof Animal animal)) {
            return InteractionResult.PASS;
        }

        // The client side reports CONSUME without changing anything, so the scale and the item
        // count change only on the server.
        if (animal.level().isClientSide()) {
            return InteractionResult.CONSUME;
        }

        AttributeInstance scaleAttribute = animal.getAttribute(Attributes.SCALE);
        // PASS leaves the apple unused when the animal has no scale attribute.
        if (scaleAttribute == null) {
            return InteractionResult.PASS;
        }

        // For example, an emerald apple on a 4.5 animal asks for 5.5, which clamps to 5.0. An
        // apple is still used up when the scale was already at the limit.
        double newScale = Mth.clamp(adjustment.applyAsDouble(scaleAttribute.getBaseValue()),
                MobSizeHandler.MIN_SCALE, MobSizeHandler.MAX_SCALE);
        scaleAttribute.setBaseValue(newScale);

        // consume leaves the stack unchanged for a player with infinite materials, such as one in
        // creative mode.
        stack.consume(1, player);
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay tooltipDisplay,
                                Consumer<Component> adder, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltipDisplay, adder, flag);
        adder.accept(Component.translatable(getDescriptionId() + ".tooltip")
                .withStyle(ChatFormatting.GRAY));
    }
}
