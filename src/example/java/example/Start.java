/*
 * Runs the mod without the game. load builds a mod bus and a container, passes the bus and
 * container to NaturalVariation and the container to NaturalVariationClient, then posts
 * registration, attribute and setup events on that bus and a server-start event on the game bus.
 * spawn builds an Animal or a plain Mob from the type's base class and posts a finalize-spawn
 * event so listeners can adjust the new mob. main calls load before anything else, then prints the
 * tab, its tooltips and the config screen's mod, spawns the mob named by the first argument and
 * uses each further argument as a held item on it.
 */
package example;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import site.selviren.nv.*;
import site.selviren.nv.item.NVCreativeTabs;

/** Plays the loader's and the game's part. */
public final class Start {
    public static ModContainer load() {
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(NaturalVariation.MODID);
        new NaturalVariation(modBus, container);
        new NaturalVariationClient(container);
        modBus.register(NaturalVariationClient.class);
        // Deferred holders throw on get until a RegisterEvent reaches a bus their register listens
        // on, so this is posted before any later step reads an item or the tab.
        modBus.post(new RegisterEvent());
        // Only these two types are offered; the tests expect the pig, an Animal, to gain SCALE and
        // the zombie not.
        modBus.post(new EntityAttributeModificationEvent(List.of(EntityType.PIG, EntityType.ZOMBIE)));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
        return container;
    }

    public static Mob spawn(EntityType<?> type, Level level) {
        Mob mob = Animal.class.isAssignableFrom(type.getBaseClass()) ? new Animal(type, level) : new Mob(type, level);
        NeoForge.EVENT_BUS.post(new FinalizeSpawnEvent(mob));
        return mob;
    }

    public static void main(String[] args) {
        ModContainer container = load();
        CreativeModeTab tab = NVCreativeTabs.MAIN_TAB.get();
        System.out.println(tab.getDisplayName().getString() + ", icon " + name(tab.getIconItem().getItem()));
        for (Item item : tab.getDisplayItems()) {
            item.appendHoverText(null, null, null, line -> System.out.println(name(item) + ": " + line.getString()), null);
        }
        IConfigScreenFactory factory = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        System.out.println("Config screen of " + ((ConfigurationScreen) factory.createScreen(container, null)).mod.getModId());
        // args[0] must be pig or zombie; anything else throws, and an empty array fails on the
        // index.
        Mob mob = spawn(switch (args[0]) {
            case "pig" -> EntityType.PIG;
            case "zombie" -> EntityType.ZOMBIE;
            default -> throw new IllegalArgumentException(args[0]);
        }, new Level(false));
        System.out.println(mob.getDisplayName().getString() + scale(mob));
        // A fresh Player for each argument, so the chat printout shows only that use; the held
        // stack holds one, so an apple that takes effect prints 0 left.
        for (String name : List.of(args).subList(1, args.length)) {
            Player player = new Player(mob.level());
            // Finds the tab item whose description id is item.nv.<name>; a name with no match
            // throws.
            ItemStack stack = new ItemStack(tab.getDisplayItems().stream()
                    .filter(item -> item.getDescriptionId().equals("item.nv." + name)).findFirst().orElseThrow(), 1);
            player.setItemInHand(InteractionHand.MAIN_HAND, stack);
            System.out.println(name(stack.getItem()) + ": " + player.interactOn(mob, InteractionHand.MAIN_HAND) + scale(mob)
                    + ", " + stack.getCount() + " left");
            player.chat.forEach(line -> System.out.println("  chat: " + line.getString()));
        }
    }

    private static String name(Item item) {
        return Component.translatable(item.getDescriptionId()).getString();
    }

    private static String scale(Mob mob) {
        AttributeInstance scale = mob.getAttribute(Attributes.SCALE);
        // Only types given SCALE have an instance, so a zombie prints no scale; otherwise two
        // decimals, e.g. base 1.234 prints scale 1.23.
        return scale == null ? ", no scale" : String.format(", scale %.2f", scale.getBaseValue());
    }
}
