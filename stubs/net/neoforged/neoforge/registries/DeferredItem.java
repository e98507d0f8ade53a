// Loader stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> {
    /**
     * Takes a factory here, while NeoForge's takes a registry key.
     */
    DeferredItem(Supplier<? extends T> factory) {
        super(factory);
    }

    public ItemStack toStack() {
        return new ItemStack(get(), 1);
    }
}
