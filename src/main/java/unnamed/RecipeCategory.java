/*
 * Three recipe groupings; their declaration order sets each constant's ordinal.
 */
package unnamed;

public enum RecipeCategory {
    ingots,
    uncompressed_alloys,
    misc;
}
