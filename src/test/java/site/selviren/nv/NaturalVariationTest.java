/*
 * Checks the mod end to end after one Start.load call shared by every test: the creative tab and
 * tooltips, the SCALE attribute the mod adds, the spread of spawn scales, scanner and apple use,
 * the interaction event and the config screen. SERVER and CLIENT levels differ only in
 * isClientSide, and the items' expected results differ between them. pig spawns through
 * Start.spawn, so the spawn roll runs first and is then overwritten with a known scale.
 */
package site.selviren.nv;

import static example.Start.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.SCALE;
import static org.junit.jupiter.api.Assertions.*;
import static site.selviren.nv.item.NVItems.*;

import java.util.*;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import org.junit.jupiter.api.*;

import site.selviren.nv.item.NVCreativeTabs;

class NaturalVariationTest {
    static final Level SERVER = new Level(false), CLIENT = new Level(true);
    static ModContainer container;

    @BeforeAll
    static void loadMod() {
        container = load();
    }

    static Mob pig(Level level, double scale) {
        Mob pig = spawn(EntityType.PIG, level);
        pig.getAttribute(SCALE).setBaseValue(scale);
        return pig;
    }

    @Test
    void tabHasTitleIconAndItemsInOrder() {
        CreativeModeTab tab = NVCreativeTabs.MAIN_TAB.get();
        assertEquals("Natural Variation", tab.getDisplayName().getString());
        assertSame(SCANNER.get(), tab.getIconItem().getItem());
        // List equality is ordered, so the tab must give the scanner first and then the six apples
        // in exactly this order.
        assertEquals(List.of(SCANNER.get(), DIAMOND_APPLE.get(), EMERALD_APPLE.get(), LAPIS_APPLE.get(),
                COAL_APPLE.get(), IRON_APPLE.get(), COPPER_APPLE.get()), tab.getDisplayItems());
    }

    @Test
    void eachItemAddsOneGrayTranslatedTooltip() {
        List<Component> lines = new ArrayList<>();
        NVCreativeTabs.MAIN_TAB.get().getDisplayItems().forEach(item -> item.appendHoverText(null, null, null, lines::add, null));
        assertEquals(7, lines.size());
        // Every line must be gray, resolved past its raw item. key, and unlike the others, since
        // the distinct texts must still count 7.
        assertEquals(7, lines.stream().filter(line -> line.getStyle() == ChatFormatting.GRAY)
                .map(Component::getString).filter(line -> !line.startsWith("item.")).distinct().count());
    }

    @Test
    void attributeEventGivesScaleToAnimalsOnly() {
        // Load offered PIG, an Animal type, and ZOMBIE, a plain Mob type; only the Animal may gain
        // SCALE.
        assertTrue(EntityType.PIG.attributes.contains(SCALE));
        assertFalse(EntityType.ZOMBIE.attributes.contains(SCALE));
    }

    @Test
    void spawnRollsAnimalsOnly() {
        // Sorted, the samples bound the roll: lowest exactly 0.5, highest above 4.0 and at most
        // 5.0, and indexes 2000 and 17999, the 10th and 90th percentiles, inside 0.8 to 1.2.
        double[] scales = new double[20000];
        Arrays.setAll(scales, i -> spawn(EntityType.PIG, SERVER).getAttribute(SCALE).getBaseValue());
        Arrays.sort(scales);
        assertEquals(0.5, scales[0]);
        assertTrue(scales[19999] > 4.0 && scales[19999] <= 5.0);
        assertTrue(scales[2000] >= 0.8 && scales[17999] <= 1.2);
        // Has SCALE yet is no Animal, so spawn builds a plain Mob and the base stays at 1.0: the
        // roll needs an Animal, not just the attribute.
        EntityType<Mob> scaledMob = new EntityType<>("Husk", Mob.class);
        scaledMob.attributes.add(SCALE);
        assertEquals(1.0, spawn(scaledMob, SERVER).getAttribute(SCALE).getBaseValue());
    }

    @Test
    void scannerReportsOnServerOnly() {
        Player player = new Player(SERVER);
        ItemStack scanner = SCANNER.toStack();
        // Server pig: SUCCESS and a chat line showing 1.23 as 1.2x; client pig: CONSUME and no
        // line; zombie without SCALE: PASS.
        assertEquals(SUCCESS, scanner.interactLivingEntity(player, pig(SERVER, 1.23), MAIN_HAND));
        assertEquals(CONSUME, scanner.interactLivingEntity(player, pig(CLIENT, 1.0), MAIN_HAND));
        assertEquals(PASS, scanner.interactLivingEntity(player, spawn(EntityType.ZOMBIE, SERVER), MAIN_HAND));
        assertEquals(List.of("Pig: 1.2x"), player.chat.stream().map(Component::getString).toList());
    }

    @Test
    void applesSetClampedScaleAndAreUsedOnlyWhereTheyWork() {
        // Pairs of start and expected scale; the 4.5 to 5.0 and 1.2 to 0.5 rows reach the ends of
        // the 0.5 to 5.0 range.
        assertApple(DIAMOND_APPLE, 1.0, 5.0);
        assertApple(EMERALD_APPLE, 1.0, 2.0);
        assertApple(LAPIS_APPLE, 1.0, 1.1);
        assertApple(COAL_APPLE, 2.0, 0.5);
        assertApple(IRON_APPLE, 2.5, 1.5);
        assertApple(COPPER_APPLE, 1.0, 0.9);
        assertApple(EMERALD_APPLE, 4.5, 5.0);
        assertApple(IRON_APPLE, 1.2, 0.5);
        ItemStack stack = EMERALD_APPLE.toStack();
        Mob clientPig = pig(CLIENT, 2.0);
        // With a null player, the zombie and a bat type never given SCALE pass, and the client pig
        // consumes yet keeps 2.0 and the stack.
        assertEquals(PASS, stack.interactLivingEntity(null, spawn(EntityType.ZOMBIE, SERVER), MAIN_HAND));
        assertEquals(PASS, stack.interactLivingEntity(null, new Animal(new EntityType<>("Bat", Animal.class), SERVER), MAIN_HAND));
        assertEquals(CONSUME, stack.interactLivingEntity(null, clientPig, MAIN_HAND));
        assertEquals(2.0, clientPig.getAttribute(SCALE).getBaseValue());
        assertEquals(1, stack.getCount());
    }

    static void assertApple(DeferredItem<?> apple, double from, double to) {
        Mob pig = pig(SERVER, from);
        Player player = new Player(SERVER);
        // Two in the stack, so one use shows as exactly 2 to 1.
        ItemStack stack = new ItemStack(apple.get(), 2);
        player.setItemInHand(MAIN_HAND, stack);
        // Goes through interactOn, so the interaction event runs before the item and may supply
        // the result.
        assertEquals(SUCCESS, player.interactOn(pig, MAIN_HAND));
        assertEquals(to, pig.getAttribute(SCALE).getBaseValue(), 1e-9);
        assertEquals(1, stack.getCount());
    }

    @Test
    void rightClickEventIsCancelledForModItemsOnly() {
        Mob pig = pig(SERVER, 1.0);
        Player player = new Player(SERVER);
        player.setItemInHand(MAIN_HAND, SCANNER.toStack());
        var event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, MAIN_HAND, pig));
        assertTrue(event.isCanceled() && event.getCancellationResult() == SUCCESS);
        // A foreign item that would consume still leaves the event uncancelled: cancelling depends
        // on the item being the mod's.
        player.setItemInHand(MAIN_HAND, new ItemStack(new Item(new Item.Properties("item.other.stick")) {
            @Override
            public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target,
                    InteractionHand hand) {
                return CONSUME;
            }
        }, 1));
        assertFalse(NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, MAIN_HAND, pig)).isCanceled());
    }

    @Test
    void modListOpensConfigurationScreenForNv() {
        IConfigScreenFactory factory = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        assertEquals("nv", assertInstanceOf(ConfigurationScreen.class, factory.createScreen(container, null)).mod.getModId());
    }
}
