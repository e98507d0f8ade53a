/*
 * Forwards a player's right-click on a living entity to a held scanner or size apple. When the
 * item reports that it used the click, the event is cancelled and carries the item's result, so no
 * further handling of that click follows.
 */
package site.selviren.nv.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Routes custom item entity-interactions onto livings.
 */
public final class NVEntityInteractions {
    private NVEntityInteractions() {
    }

    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (!(event.getTarget() instanceof LivingEntity target)) {
            return;
        }

        ItemStack stack = event.getEntity().getItemInHand(event.getHand());
        if (!(stack.getItem() instanceof ScannerItem) && !(stack.getItem() instanceof SizeAppleItem)) {
            return;
        }

        // consumesAction is true for SUCCESS and CONSUME, so a PASS, such as one for a non-animal
        // target, leaves the event untouched.
        InteractionResult result = stack.interactLivingEntity(event.getEntity(), target, event.getHand());
        if (result.consumesAction()) {
            event.setCanceled(true);
            event.setCancellationResult(result);
        }
    }
}
