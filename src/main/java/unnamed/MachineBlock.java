/*
 * Lists machine blocks, each with a numeric id, a tile entity class, the facings it may take and
 * an optional mod integration. Each also carries a dummy tile instance. It is built when the enum
 * loads, or for constants given a constructor reference, by initDummies later. hasItem decides
 * which constants get an item and appear in creative tabs, hasActive reads the dummy's type, and
 * addSubBlocks walks every constant through hasItem. Until initDummies runs, getDummyTe returns
 * null for the supplier-built constants.
 */
package unnamed;

import dev.jalrevio.ic2plus.ModIntegration;
import dev.jalrevio.ic2plus.Ic2Plus;

import ic2.core.block.BlockTileEntity;
import ic2.core.block.ITeBlock;
import ic2.core.block.TileEntityBlock;
import ic2.core.block.wiring.TileEntityElectricBlock;
import ic2.core.item.block.ItemBlockTileEntity;
import ic2.core.ref.TeBlock;
import ic2.core.util.Util;

import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

public enum MachineBlock implements ITeBlock, ITeBlock.ITeBlockCreativeRegisterer {
    /**
     * Uses the private placeholder class, so hasItem and hasActive are both false for it and it
     * never yields an item.
     */
    ic2ex_invalid(-1, PlaceholderTile.class, new PlaceholderTile(), Util.noFacings),
    wireless_machine_charger(0, WirelessEnergyReceiverTileEntity.class, new WirelessEnergyReceiverTileEntity(), Util.horizontalFacings),
    nuclear_rfactor(1, NuclearReactorRfTile.class, new NuclearReactorRfTile(), Util.horizontalFacings),
    nuclear_rfactor_chamber(2, ElectricChamberTile.class, new ElectricChamberTile(), Util.horizontalFacings),
    megaciver(3, TileEntityMegaciver.class, new TileEntityMegaciver(), Util.noFacings),
    scraponator(4, Scrapinator.class, new Scrapinator(), Util.horizontalFacings),
    nuclenator(5, UraniumReactorTile.class, new UraniumReactorTile(), Util.horizontalFacings),
    energy_storage_amfsu(6, LowTierConfig.class, new LowTierConfig(), Util.allFacings),
    energy_storage_t0(7, ClusterReplicatorAdvanced.class, new ClusterReplicatorAdvanced(), Util.allFacings),
    energy_storage_t1(8, MidTierConfig.class, new MidTierConfig(), Util.allFacings),
    energy_storage_t2(9, BoostedReactorChamber.class, new BoostedReactorChamber(), Util.allFacings),
    energy_storage_t3(10, EnergyModuleItem.class, new EnergyModuleItem(), Util.allFacings),
    energy_storage_t4(11, HighTierConfig.class, new HighTierConfig(), Util.allFacings),
    mana2eu_t1(12, WirelessChargerConfig.class, new WirelessChargerConfig(), Util.noFacings, ModIntegration.BOTANIA),
    mana2eu_t3(13, ClusterReplicatorBasic.class, new ClusterReplicatorBasic(), Util.noFacings, ModIntegration.BOTANIA),
    mana2eu_t5(14, LargeBeehive.class, new LargeBeehive(), Util.noFacings, ModIntegration.BOTANIA),
    solar_destiller_mk2(15, SlowMachine.class, new SlowMachine(), Util.horizontalFacings),
    solar_destiller_mk3(16, SlowTickItem.class, new SlowTickItem(), Util.horizontalFacings),
    /**
     * Passes a constructor reference and a null dummy, so this constant's dummy stays null until
     * initDummies runs.
     */
    advanced_matter(17, MassFabricator.class, MassFabricator::new, null, Util.horizontalFacings, null),
    megaciver_mk2(18, ExtendedTierConfig.class, new ExtendedTierConfig(), Util.noFacings),
    smart_beehive(19, BeehiveTileEntity.class, BeehiveTileEntity::new, null, Util.horizontalFacings, null),
    cluster_replicator(20, ClusterReplicatorTileEntity.class, ClusterReplicatorTileEntity::new, null, Util.horizontalFacings, null);

    /**
     * Returned by getIdentifier for every constant, so all machines share one identifier and are
     * told apart by id.
     */
    public static final ResourceLocation IDENTIFIER = new ResourceLocation("ic2plus", "machines");

    public final int id;
    public final Class<? extends TileEntityBlock> handlerClass;
    public final Set<EnumFacing> supportedFacings;
    /**
     * Not final because initDummies fills it in after the enum is built.
     */
    private TileEntityBlock dummy;
    private final Supplier<? extends TileEntityBlock> dummySupplier;
    public final ModIntegration integration;

    /**
     * Null until setPlaceHandler is called. getPlaceHandler simply returns whatever was last set.
     */
    private TeBlock.ITePlaceHandler placeHandler;

    <T extends TileEntityBlock> MachineBlock(int id, Class<T> handlerClass, Supplier<T> dummySupplier, T dummy, Set<EnumFacing> supportedFacings, ModIntegration integration) {
        // Works as an exclusive-or. Passing both a supplier and a dummy, or neither, throws while
        // the enum class initializes, which fails the whole enum.
        if (dummySupplier != null && dummy != null || dummySupplier == null && dummy == null) {
            throw new IllegalArgumentException("Only one of dummySupplier or dummy must be specified");
        }

        this.id = id;
        this.handlerClass = handlerClass;
        this.supportedFacings = supportedFacings;
        this.dummy = dummy;
        this.dummySupplier = dummySupplier;
        this.integration = integration;
    }

    <T extends TileEntityBlock> MachineBlock(int id, Class<T> handlerClass, T dummy, Set<EnumFacing> supportedFacings, ModIntegration integration) {
        // Eager form: the dummy is built now and no supplier is kept.
        this(id, handlerClass, null, dummy, supportedFacings, integration);
    }

    <T extends TileEntityBlock> MachineBlock(int id, Class<T> handlerClass, T dummy, Set<EnumFacing> supportedFacings) {
        // A null integration means the machine never depends on another mod being active.
        this(id, handlerClass, dummy, supportedFacings, null);
    }

    @Nonnull
    @Override
    public ResourceLocation getIdentifier() {
        return IDENTIFIER;
    }

    @Override
    public boolean hasItem() {
        // For example, mana2eu_t1 has an item only while the Botania integration is active.
        // Constants with no integration always have one, except the placeholder.
        return (integration == null || integration.isActive()) && handlerClass != PlaceholderTile.class;
    }

    @Nullable
    @Override
    public Class<? extends TileEntityBlock> getTeClass() {
        return handlerClass;
    }

    public boolean hasActive() {
        // False for the placeholder and for dummies that are electric storage blocks or mana
        // tiles. A dummy that is still null passes both instanceof checks, so supplier-built
        // constants read true before initDummies.
        return handlerClass != PlaceholderTile.class && !(dummy instanceof TileEntityElectricBlock) && !(dummy instanceof ManaEnergyTile);
    }

    @Override
    public Set<EnumFacing> getSupportedFacings() {
        return supportedFacings;
    }

    @Override
    public float getHardness() {
        // Only cluster_replicator and smart_beehive get hardness 10. Every other machine gets 2.
        return this == cluster_replicator || this == smart_beehive ? 10.0F : 2.0F;
    }

    @Override
    public float getExplosionResistance() {
        return 10.0F;
    }

    @Override
    public TeBlock.HarvestTool getHarvestTool() {
        return TeBlock.HarvestTool.Wrench;
    }

    @Override
    public TeBlock.DefaultDrop getDefaultDrop() {
        // The same two machines drop themselves, while the rest use the Machine default drop.
        return this == cluster_replicator || this == smart_beehive ? TeBlock.DefaultDrop.Self : TeBlock.DefaultDrop.Machine;
    }

    @Override
    public EnumRarity getRarity() {
        return EnumRarity.COMMON;
    }

    @Override
    public boolean allowWrenchRotating() {
        return true;
    }

    @Nullable
    public TileEntityBlock getDummyTe() {
        return dummy;
    }

    @Override
    public String getName() {
        return super.name();
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void addSubBlocks(NonNullList<ItemStack> list, BlockTileEntity entity, ItemBlockTileEntity itemBlock, CreativeTabs tabs) {
        // Adds entries only to the mod's own tab and to CreativeTabs.field_78027_g. Any other tab
        // gets nothing.
        if (tabs != Ic2Plus.creativeTab && tabs != CreativeTabs.field_78027_g) {
            return;
        }

        // Walks all constants whatever constant this is called on, so one call adds every machine
        // that has an item.
        for (MachineBlock machine : MachineBlock.values()) {
            if (machine.hasItem()) list.add(entity.getItemStack(machine));
        }
    }

    @Override
    public void setPlaceHandler(TeBlock.ITePlaceHandler placeHandler) {
        this.placeHandler = placeHandler;
    }

    @Nullable
    @Override
    public TeBlock.ITePlaceHandler getPlaceHandler() {
        return placeHandler;
    }

    @Override
    public boolean isTransparent() {
        // Only these five machines report themselves as transparent.
        return this == megaciver || this == scraponator || this == advanced_matter || this == cluster_replicator || this == smart_beehive;
    }

    public static void initDummies() {
        // Skips constants whose dummy was built eagerly. Calling this again replaces each
        // supplier-built dummy with a fresh instance.
        for (MachineBlock machine : MachineBlock.values()) {
            if (machine.dummySupplier != null) {
                machine.dummy = machine.dummySupplier.get();
            }
        }
    }

    /**
     * Empty subclass, compared by class identity in hasItem and hasActive to mark the invalid
     * entry.
     */
    private static final class PlaceholderTile extends TileEntityBlock {
    }
}
