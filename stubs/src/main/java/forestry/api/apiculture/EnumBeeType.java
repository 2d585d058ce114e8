// Stand-in for Forestry's forestry.api.apiculture.EnumBeeType: the kinds of bee.
package forestry.api.apiculture;

public enum EnumBeeType { DRONE, PRINCESS, QUEEN }
