// Stand-in for Forestry's forestry.api.apiculture.IBeeGenome: gives the primary species.
package forestry.api.apiculture;

public interface IBeeGenome {
    IAlleleBeeSpecies getPrimary();
}
