/*
 * Metadata item with one variant per DepletedRfCore value. It registers a model per variant and
 * refuses placement in any reactor slot.
 */
package unnamed;

import ic2.api.reactor.IBaseReactorComponent;
import ic2.api.reactor.IReactor;
import ic2.core.item.ItemMulti;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;

public class ReactorUpgradeItem extends ItemMulti<DepletedRfCore> implements IBaseReactorComponent {
    protected ReactorUpgradeItem() {
        super(null, DepletedRfCore.class);
        this.func_77637_a(dev.jalrevio.ic2plus.Ic2Plus.creativeTab);
    }

    public void registerModels() {
        for (DepletedRfCore type : typeProperty.getAllowedValues()) {
            // Each variant's id becomes its metadata, and its model resolves to "ic2plus:" plus
            // the variant's model name with the "#normal" variant.
            ModelLoader.setCustomModelResourceLocation(this, type.getId(),
                    new ModelResourceLocation("ic2plus:" + type.getModelName() + "#normal"));
        }
    }

    public String func_77658_a() {
        // Drops the first four characters of the parent key, so a key such as "ic2.foo" becomes
        // "ic2plus.foo".
        return "ic2plus." + super.func_77658_a().substring(4);
    }

    public boolean canBePlacedIn(ItemStack stack, IReactor reactor) {
        return false;
    }
}
