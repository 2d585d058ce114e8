/*
 * Lists the material variants, each with a fixed metadata id, a recipe category and a base recipe;
 * MaterialItem uses the id for the metadata and the two names for model paths.
 */
package unnamed;

import ic2.core.block.state.IIdProvider;

public enum MaterialType implements IIdProvider {

    charcoal_uranium_ingot(0, RecipeCategory.ingots, SpecialRecipe.charcoal_uranium),
    enderpearl_uranium_ingot(1, RecipeCategory.ingots, SpecialRecipe.enderpearl_uranium),
    netherstar_uranium_ingot(2, RecipeCategory.ingots, SpecialRecipe.netherstar_uranium),
    super_cable_uncompressed_alloy(3, RecipeCategory.uncompressed_alloys, SpecialRecipe.super_cable);

    public final RecipeCategory category;
    public final SpecialRecipe basetype;
    /**
     * The ids 0 to 3 serve as item metadata through getId, so each constant needs its own value.
     */
    public final int id;

    MaterialType(int id, RecipeCategory category, SpecialRecipe basetype) {
        this.id = id;
        this.category = category;
        this.basetype = basetype;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        // Joins the category and base names; the first constant gives ingots.charcoal_uranium.
        return this.category.name() + "." + this.basetype.name();
    }
}
