/*
 * Four special recipes; declaration order sets their ordinals.
 */
package unnamed;

public enum SpecialRecipe {
    charcoal_uranium,
    enderpearl_uranium,
    netherstar_uranium,
    super_cable;
}
