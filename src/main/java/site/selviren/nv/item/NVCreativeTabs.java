/*
 * Defines the mod's single creative tab through a deferred register that the main class attaches
 * to the mod bus. The tab takes its icon from the scanner and lists the scanner followed by the
 * six size apples.
 */
package site.selviren.nv.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import site.selviren.nv.NaturalVariation;

/**
 * Registers the Natural Variation creative tabs.
 */
public final class NVCreativeTabs {
    /**
     * Entries become real objects only after this register is attached to the mod event bus during
     * mod construction.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, NaturalVariation.MODID);

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN_TAB =
            CREATIVE_MODE_TABS.register("main", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.nv.main"))
                    .icon(NVItems.SCANNER::toStack)
                    .displayItems((params, output) -> {
                        output.accept(NVItems.SCANNER.get());
                        output.accept(NVItems.DIAMOND_APPLE.get());
                        output.accept(NVItems.EMERALD_APPLE.get());
                        output.accept(NVItems.LAPIS_APPLE.get());
                        output.accept(NVItems.COAL_APPLE.get());
                        output.accept(NVItems.IRON_APPLE.get());
                        output.accept(NVItems.COPPER_APPLE.get());
                    })
                    .build());

    private NVCreativeTabs() {
    }
}
