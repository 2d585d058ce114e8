// Stand-in for Forestry's forestry.api.apiculture.IBee: a bee with a genome.
package forestry.api.apiculture;

public interface IBee {
    IBeeGenome getGenome();
}
