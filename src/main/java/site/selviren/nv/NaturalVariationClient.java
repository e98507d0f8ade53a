/*
 * Client-only entry point that registers the platform's generic configuration screen as this mod's
 * config screen factory.
 */
package site.selviren.nv;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * Natural Variation - Client-side setup
 */
@Mod(value = NaturalVariation.MODID, dist = Dist.CLIENT)
@EventBusSubscriber(modid = NaturalVariation.MODID, value = Dist.CLIENT)
public class NaturalVariationClient {
    public NaturalVariationClient(ModContainer container) {
        // The method reference adapts the ConfigurationScreen constructor to the factory, which
        // receives this container and the parent screen when the config button is pressed.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
    }
}
