/*
 * Turns stored EU into UU-matter fluid and moves that fluid from an internal tank into containers.
 * Each server tick does four things in order: it rescans the upgrade slots for the scraponator
 * module, fills the tank when at least one unit is affordable, lets the container slot drain the
 * tank into the output slot, and reports the idle, working or scrap state. setState sends that
 * state to clients, and onNetworkUpdate then starts or stops two looping sounds.
 */
package unnamed;

import dev.jalrevio.ic2plus.TrackedField;

import ic2.api.energy.tile.IExplosionPowerOverride;
import ic2.api.upgrade.IUpgradableBlock;
import ic2.api.upgrade.UpgradableProperty;
import ic2.core.ContainerBase;
import ic2.core.IC2;
import ic2.core.IHasGui;
import ic2.core.audio.AudioSource;
import ic2.core.audio.PositionSpec;
import ic2.core.block.comp.Fluids;
import ic2.core.block.comp.Redstone;
import ic2.core.block.invslot.InvSlot;
import ic2.core.block.invslot.InvSlotConsumableLiquid;
import ic2.core.block.invslot.InvSlotConsumableLiquidByList;
import ic2.core.block.invslot.InvSlotOutput;
import ic2.core.block.invslot.InvSlotUpgrade;
import ic2.core.block.machine.tileentity.TileEntityElectricMachine;
import ic2.core.init.MainConfig;
import ic2.core.network.GuiSynced;
import ic2.core.ref.FluidName;
import ic2.core.util.ConfigUtil;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MassFabricator extends TileEntityElectricMachine implements IExplosionPowerOverride, IUpgradableBlock, IHasGui
{
    private static final Set<UpgradableProperty> UPGRADABLE_PROPERTIES = EnumSet.of(
            // default:
            UpgradableProperty.RedstoneSensitive,
            UpgradableProperty.Transformer,
            UpgradableProperty.ItemConsuming,
            UpgradableProperty.ItemProducing,
            UpgradableProperty.FluidProducing,

            // extra:
            UpgradeModuleItem.SCRAPONATOR
    );

    /**
     * These values are sent to clients as the "state" field. The comparator output is state * 8 -
     * 1, clamped at 0, which gives 0, 7 and 15.
     */
    private static final int
        STATE_IDLE  = 0,
        STATE_WORKING = 1,
        STATE_SCRAP = 2;

    @TrackedField
    private int state = STATE_IDLE;
    /**
     * Holds the last state handled. On the server it suppresses repeated network updates in
     * setState. On the client it records which state the audio already matches.
     */
    private int lastState = STATE_IDLE;

    /**
     * Recomputed every server tick before the cost is read, so adding or removing the module takes
     * effect on the next tick.
     */
    @TrackedField
    private boolean hasScraponator;
    public boolean active;

    @SideOnly(Side.CLIENT)
    private AudioSource loopAudio;

    @SideOnly(Side.CLIENT)
    private AudioSource scrapAudio;

    public final InvSlotUpgrade upgradeSlot;
    public final InvSlotOutput outputSlot;
    public final InvSlotConsumableLiquid containerSlot;

    @GuiSynced
    @TrackedField
    public final FluidTank fluidTank;

    protected final Redstone redstone;
    protected final Fluids fluids;

    /**
     * Shared by every fabricator. A value of -1 means the cost has not been read yet; the first
     * call to getUuEnergyCost fills both caches from the config, and later calls reuse them.
     */
    private static double cachedUuEnergy = -1;
    private static double cachedScrapEnergy;

    /**
     * Example: with uuEnergyFactor 1.0 a unit costs 1,500,000 EU, or 750,000 EU with the
     * scraponator. These are a quarter and an eighth of the 6,000,000 EU buffer set in the
     * constructor.
     */
    private double getUuEnergyCost() {
        if (cachedUuEnergy < 0) {
            cachedUuEnergy = Math.round(1.5E6F * ConfigUtil.getFloat(MainConfig.get(), "balance/uuEnergyFactor"));
            cachedScrapEnergy = Math.round(cachedUuEnergy * 0.5);
        }
        return this.hasScraponator ? cachedScrapEnergy : cachedUuEnergy;
    }

    public MassFabricator()
    {
        // The buffer is four times the base unit cost, which matches the cap of four units per
        // fill. 9 is passed as the tier.
        super(Math.round(6.0E6F * ConfigUtil.getFloat(MainConfig.get(), "balance/uuEnergyFactor")), 9);
        this.active = false;
        this.hasScraponator = false;
        this.outputSlot = new InvSlotOutput(this, "output", 1);
        this.containerSlot = new InvSlotConsumableLiquidByList(this, "container", InvSlot.Access.I, 1, InvSlot.InvSide.TOP, InvSlotConsumableLiquid.OpType.Fill, new Fluid[] { FluidName.uu_matter.getInstance() });
        this.upgradeSlot = new InvSlotUpgrade(this, "upgrade", 4);
        this.redstone = this.addComponent(new Redstone(this));
        // Energy is enabled only while the redstone level is exactly 0, so any signal stops
        // intake.
        this.redstone.subscribe(newLevel -> this.energy.setEnabled(newLevel == 0));
        this.fluids = this.addComponent(new Fluids(this));
        this.fluidTank = this.fluids.addTank("fluidTank", 8000, Fluids.fluidPredicate(new Fluid[] { FluidName.uu_matter.getInstance() }));
        this.comparator.setUpdate(() -> Math.max(0, this.state * 8 - 1));
    }

    protected boolean doesSideBlockRendering(final EnumFacing side) {
        return side == EnumFacing.DOWN || side == EnumFacing.UP;
    }

    @SideOnly(Side.CLIENT)
    @Override
    protected void onUnloaded(){
        // Sources are released only on the rendering side, and only if the loop sound was ever
        // created. Both references are then cleared, so onNetworkUpdate creates them again after a
        // reload.
        if (IC2.platform.isRendering() && this.loopAudio != null) {
            IC2.audioManager.removeSources(this);
            this.scrapAudio = (this.loopAudio = null);
        }

        super.onUnloaded();
    }

    public boolean isHasScraponator() {
        return hasScraponator;
    }

    /**
     * Makes as many units as the free tank space, the energy buffer and a cap of four per call
     * allow, and pays the cost for each one. Example with a cost of 1,500,000: 3,200,000 EU and an
     * empty tank give min(8000, min(4, 2)) = 2 mB for 3,000,000 EU. It returns false only when the
     * tank is full. With too little energy it adds 0 mB, which is why updateEntityServer checks
     * the energy first.
     */
    public boolean fillUuMatter() {
        int maxFill = fluidTank.getCapacity() - fluidTank.getFluidAmount();
        if (maxFill <= 0) return false;
        double energyCost = this.getUuEnergyCost();
        maxFill = Math.min(maxFill, Math.min(4, (int)Math.floor(energy.getEnergy() / energyCost)));
        fluidTank.fillInternal(new FluidStack(FluidName.uu_matter.getInstance(), maxFill), true);
        energy.useEnergy(energyCost * maxFill);
        return true;
    }

    /**
     * Returns the fraction of one unit's cost that is currently stored, capped at 1.
     * getProgressText truncates it to a whole percent, so 0.456 becomes "45%".
     */
    public double getProgress() {
        return Math.min(energy.getEnergy() / this.getUuEnergyCost(), 1.0);
    }

    public String getProgressText() {
        return (int)(getProgress() * 100) + "%";
    }

    public ContainerBase<MassFabricator> getGuiContainer(final EntityPlayer player) {
        return new AdvancedMatterContainer(player, this);
    }

    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(final EntityPlayer player, final boolean isAdmin) {
        return new AdvancedMatterGui(new AdvancedMatterContainer(player, this));
    }

    public void onGuiClosed(final EntityPlayer player) {
    }

    /**
     * The field is sent only when it differs from the previous call, so a steady state causes no
     * network traffic.
     */
    private void setState(int newState) {
        this.state = newState;
        if (this.lastState != this.state) {
            IC2.network.get(true).updateTileEntityField(this, "state");
        }
        this.lastState = this.state;
    }

    @Override
    public List<String> getNetworkedFields() {
        final List<String> ret = new ArrayList<String>();

        // "state" is listed here so that clients receive the updates setState sends.
        ret.add("state");
        ret.addAll(super.getNetworkedFields());

        return ret;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void onNetworkUpdate(final String field) {
        // Audio changes only when the received state differs from the one last applied. Working
        // plays the loop and stops the scrap sound, scrap plays both, and idle stops both. Sources
        // are created the first time they are needed and reused afterwards.
        if (field.equals("state") && this.lastState != this.state) {
            switch (this.state) {
                case STATE_IDLE:
                    if (this.loopAudio != null) {
                        this.loopAudio.stop();
                    }

                    if (this.scrapAudio != null) {
                        this.scrapAudio.stop();
                    }
                    break;

                case STATE_WORKING:
                    if (this.loopAudio == null) {
                        this.loopAudio = IC2.audioManager.createSource(this, PositionSpec.Center, "Generators/MassFabricator/MassFabLoop.ogg", true, false, IC2.audioManager.getDefaultVolume());
                    }

                    if (this.loopAudio != null) {
                        this.loopAudio.play();
                    }

                    if (this.scrapAudio != null) {
                        this.scrapAudio.stop();
                    }
                    break;

                case STATE_SCRAP:
                    if (this.loopAudio == null) {
                        this.loopAudio = IC2.audioManager.createSource(this, PositionSpec.Center, "Generators/MassFabricator/MassFabLoop.ogg", true, false, IC2.audioManager.getDefaultVolume());
                    }

                    if (this.scrapAudio == null) {
                        this.scrapAudio = IC2.audioManager.createSource(this, PositionSpec.Center, "Generators/MassFabricator/MassFabScrapSolo.ogg", true, false, IC2.audioManager.getDefaultVolume());
                    }

                    if (this.loopAudio != null) {
                        this.loopAudio.play();
                    }

                    if (this.scrapAudio != null) {
                        this.scrapAudio.play();
                    }
                    break;
                default:
                    break;
            }

            this.lastState = this.state;
        }

        super.onNetworkUpdate(field);
    }

    @Override
    public double getEnergy() {
        return energy.getEnergy();
    }

    @Override
    public boolean useEnergy(double amount) {
        return energy.useEnergy(amount);
    }

    @Override
    public Set<UpgradableProperty> getUpgradableProperties() {
        return MassFabricator.UPGRADABLE_PROPERTIES;
    }

    /**
     * Always explodes, with power 15 whatever the stack size or distance passed in.
     */
    @Override
    public boolean shouldExplode() {
        return true;
    }

    @Override
    public float getExplosionPower(final int stackSize, final float radialDistance) {
        return 15.0F;
    }

    @Override
    protected void updateEntityServer() {
        super.updateEntityServer();
        // The scraponator module in the upgrade slot halves the EU a unit of UU costs
        this.hasScraponator = false;
        for (int i = 0; i < this.upgradeSlot.size(); i++) {
            this.hasScraponator |= ModItems.upgradeModule.isModuleType(this.upgradeSlot.get(i), ModuleType.scraponator);
        }
        // The short-circuit order matters: fillUuMatter runs only when at least one unit is
        // affordable. So working is true only when at least 1 mB was actually added.
        boolean working = energy.getEnergy() >= this.getUuEnergyCost() && this.fillUuMatter();
        // Runs even on ticks that produced nothing, so containers keep filling from what the tank
        // already holds.
        this.containerSlot.processFromTank(this.fluidTank, this.outputSlot);
        // The scrap state is reported only while working; an idle fabricator that has the module
        // still reports idle.
        this.setState(working ? this.hasScraponator ? STATE_SCRAP : STATE_WORKING : STATE_IDLE);
        this.active = working;
        this.setActive(working);
        this.upgradeSlot.tick();
    }
}
