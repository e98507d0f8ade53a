/*
 * Wires the mod into NeoForge. The constructor attaches the scale-attribute setup, item
 * registration and creative-tab registration to the mod event bus. It then subscribes spawn sizing
 * and item-on-entity handling on the game event bus, and registers this instance so its annotated
 * server-starting handler is picked up.
 */
package site.selviren.nv;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import site.selviren.nv.item.NVCreativeTabs;
import site.selviren.nv.item.NVEntityInteractions;
import site.selviren.nv.item.NVItems;
import site.selviren.nv.size.MobSizeHandler;

/**
 * Natural Variation - Main Mod Class
 */
@Mod(NaturalVariation.MODID)
public class NaturalVariation {
    public static final String MODID = "nv";

    public NaturalVariation(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        // Without this listener, animals lack a scale attribute, so both the spawn roll and the
        // apples return early.
        modEventBus.addListener(MobSizeHandler::onAttributeModification);

        NVItems.ITEMS.register(modEventBus);
        NVCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);

        NeoForge.EVENT_BUS.register(this);
        NeoForge.EVENT_BUS.addListener(MobSizeHandler::onFinalizeSpawn);
        NeoForge.EVENT_BUS.addListener(NVEntityInteractions::onEntityInteract);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }
}
