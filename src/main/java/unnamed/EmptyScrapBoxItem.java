/*
 * Defines the empty scrap box item. It joins the mod's creative tab, registers a single model for
 * metadata 0, and replaces the start of its inherited translation key with an ic2plus prefix.
 */
package unnamed;

import ic2.core.item.ItemIC2;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.client.model.ModelLoader;

/**
 * Пустая коробка для металлолома.
 *
 * Скрывается из креатив-вкладки, если в конфиге выключен {@code scrapinator.enableEmptyBox}.
 */
public class EmptyScrapBoxItem extends ItemIC2 {
    public EmptyScrapBoxItem() {
        super(null);
        this.func_77637_a(dev.jalrevio.ic2plus.Ic2Plus.creativeTab);
    }

    public void registerModel() {
        ModelLoader.setCustomModelResourceLocation(this, 0,
            new ModelResourceLocation(String.format("%s:%s#normal", "ic2plus", "empty_scrap_box")));
    }

    public String func_77658_a() {
        // Drops the first four characters of the inherited key before adding the prefix; a key
        // shorter than four characters makes substring throw.
        return "ic2plus." + super.func_77658_a().substring(4);
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (!dev.jalrevio.ic2plus.Ic2PlusConfig.scrapinator.enableEmptyBox) {
            // Returning here leaves the list unchanged, so the tab gets no stack from this item.
            return;
        }
        super.func_150895_a(tab, items);
    }
}
