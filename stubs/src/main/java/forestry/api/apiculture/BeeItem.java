// Stand-in for Forestry's bee items: one item kind per bee type and species; a stack of it is that bee.
package forestry.api.apiculture;

import net.minecraft.item.Item;

public class BeeItem extends Item implements IBee {
    public final EnumBeeType type;
    private final IAlleleBeeSpecies species;

    public BeeItem(EnumBeeType type, IAlleleBeeSpecies species) {
        this.type = type;
        this.species = species;
    }

    @Override
    public IBeeGenome getGenome() { return () -> species; }
}
