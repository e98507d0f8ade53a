/*
 * Registers the scanner and six size apples in a deferred item register. Each apple gets its own
 * function from the target's current base scale to a new one, and SizeAppleItem clamps that result
 * to the handler's range.
 */
package site.selviren.nv.item;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import site.selviren.nv.NaturalVariation;
import site.selviren.nv.size.MobSizeHandler;

/**
 * Registers the Natural Variation items.
 */
public final class NVItems {
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems(NaturalVariation.MODID);

    /**
     * The scanner stacks to one, while the apples keep default properties.
     */
    public static final DeferredItem<ScannerItem> SCANNER =
            ITEMS.registerItem("scanner", ScannerItem::new,
                    props -> props.stacksTo(1));

    /**
     * Ignores the current value and jumps straight to 5.0; the coal apple does the same toward
     * 0.5.
     */
    public static final DeferredItem<SizeAppleItem> DIAMOND_APPLE =
            ITEMS.registerItem("diamond_apple", props -> new SizeAppleItem(props, current -> MobSizeHandler.MAX_SCALE));

    public static final DeferredItem<SizeAppleItem> EMERALD_APPLE =
            ITEMS.registerItem("emerald_apple", props -> new SizeAppleItem(props, current -> current + 1.0));

    /**
     * For an animal at 1.0, lapis gives 1.1 and copper gives 0.9. Emerald and iron move by a whole
     * unit, so iron on 1.2 asks for 0.2, which is clamped up to 0.5.
     */
    public static final DeferredItem<SizeAppleItem> LAPIS_APPLE =
            ITEMS.registerItem("lapis_apple", props -> new SizeAppleItem(props, current -> current + 0.1));

    public static final DeferredItem<SizeAppleItem> COAL_APPLE =
            ITEMS.registerItem("coal_apple", props -> new SizeAppleItem(props, current -> MobSizeHandler.MIN_SCALE));

    public static final DeferredItem<SizeAppleItem> IRON_APPLE =
            ITEMS.registerItem("iron_apple", props -> new SizeAppleItem(props, current -> current - 1.0));

    public static final DeferredItem<SizeAppleItem> COPPER_APPLE =
            ITEMS.registerItem("copper_apple", props -> new SizeAppleItem(props, current -> current - 0.1));

    private NVItems() {
    }
}
