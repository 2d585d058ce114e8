/*
 * Three scraponator modes, each pairing a tooltip key with a supplier for the stack it shows: an
 * empty scrap box, a scrap box or scrap. The stack is not built at construction. getCachedStack
 * returns null until cacheStack has run, and each call to cacheStack replaces it with a fresh
 * stack from the supplier.
 */
package unnamed;

import ic2.core.item.ItemMulti;
import ic2.core.item.type.CraftingItemType;
import ic2.core.ref.ItemName;

import java.util.function.Supplier;

import net.minecraft.item.ItemStack;

public enum ScrapinatorMode {
    BOX_OPENING("ic2plus.machines.scraponator.mode.box_opening.tooltip", () -> new ItemStack(ModItems.emptyScrapBox)),
    BOX("ic2plus.machines.scraponator.mode.box.tooltip", () -> ((ItemMulti) ItemName.crafting.getInstance()).getItemStack(CraftingItemType.scrap_box)),
    SCRAP("ic2plus.machines.scraponator.mode.scrap.tooltip", () -> ((ItemMulti) ItemName.crafting.getInstance()).getItemStack(CraftingItemType.scrap));

    private final String tooltip;
    private final Supplier<ItemStack> stackSupplier;
    private ItemStack cachedStack;

    ScrapinatorMode(String tooltip, Supplier<ItemStack> stackSupplier) {
        this.tooltip = tooltip;
        this.stackSupplier = stackSupplier;
    }

    public void cacheStack() {
        cachedStack = stackSupplier.get();
    }

    public String getTooltip() {
        return tooltip;
    }

    public ItemStack getCachedStack() {
        return cachedStack;
    }
}
