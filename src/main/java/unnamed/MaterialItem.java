/*
 * A single IC2 multi-item whose variants are the MaterialType constants, placed in the mod's
 * creative tab, with one model bound to each variant's metadata.
 */
package unnamed;

import ic2.core.item.ItemMulti;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraftforge.client.model.ModelLoader;

public class MaterialItem extends ItemMulti<MaterialType> {

    public MaterialItem() {
        super(null, MaterialType.class);
        this.func_77637_a(dev.jalrevio.ic2plus.Ic2Plus.creativeTab);
    }

    public void registerModels() {
        for (MaterialType material : this.typeProperty.getAllowedValues()) {
            // The model path is built from the variant's category and basetype names. For example,
            // charcoal_uranium_ingot gives ic2plus:materials/ingots/charcoal_uranium#normal at
            // metadata 0.
            ModelLoader.setCustomModelResourceLocation(this, material.id, new ModelResourceLocation(
                    String.format(
                            "%s:materials/%s/%s#normal",
                            "ic2plus",
                            material.category.name(),
                            material.basetype.name()
                    )
            ));
        }
    }

    public String func_77658_a() {
        // Drops the first four characters of the inherited key and prefixes ic2plus., so the
        // inherited key must be at least four characters long.
        return "ic2plus." + super.func_77658_a().substring(4);
    }
}
