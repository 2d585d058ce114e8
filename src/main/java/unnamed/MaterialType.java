package unnamed;

import ic2.core.block.state.IIdProvider;

public enum MaterialType implements IIdProvider {

    charcoal_uranium_ingot(0, BoReALisSuiC2PLUs.ingots, BorEALIsSuIc2pLus.charcoal_uranium),
    enderpearl_uranium_ingot(1, BoReALisSuiC2PLUs.ingots, BorEALIsSuIc2pLus.enderpearl_uranium),
    netherstar_uranium_ingot(2, BoReALisSuiC2PLUs.ingots, BorEALIsSuIc2pLus.netherstar_uranium),
    super_cable_uncompressed_alloy(3, BoReALisSuiC2PLUs.uncompressed_alloys, BorEALIsSuIc2pLus.super_cable);

    public final BoReALisSuiC2PLUs category;
    public final BorEALIsSuIc2pLus basetype;
    public final int id;

    MaterialType(int id, BoReALisSuiC2PLUs category, BorEALIsSuIc2pLus basetype) {
        this.id = id;
        this.category = category;
        this.basetype = basetype;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.category.name() + "." + this.basetype.name();
    }
}
