// Game stand-in.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class Player extends LivingEntity {
    public final List<Component> chat = new ArrayList<>();

    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public void sendSystemMessage(Component message) {
        chat.add(message);
    }

    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        PlayerInteractEvent.EntityInteract event =
                NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, entity));
        if (event.isCanceled()) {
            return event.getCancellationResult();
        }
        // Goes straight to the held item, skipping the target's own interact step that the game
        // tries first.
        return entity instanceof LivingEntity living
                ? getItemInHand(hand).interactLivingEntity(this, living, hand) : InteractionResult.PASS;
    }
}
