/*
 * Wireless energy receiver tile. Each server tick it draws EU from the charger bound by the module
 * in its one slot. It then sends up to one tier's worth of EU a tick as Forge Energy to adjacent
 * tiles, and from what remains, as power into an AE2 grid through its network proxy. Its output
 * tier is clamped to 2..5 and sets the per-tick output and both tiers of the energy component; the
 * tier is saved to NBT, re-applied on load and changed by GUI network events. It offers the FE
 * capability on every side, yet that storage reports zero and neither accepts nor gives energy.
 */
package unnamed;

import appeng.api.config.Actionable;
import appeng.api.networking.IGridNode;
import appeng.api.util.AECableType;
import appeng.api.util.AEPartLocation;
import appeng.api.util.DimensionalCoord;
import appeng.me.helpers.AENetworkProxy;
import appeng.me.helpers.IGridProxyable;

import dev.jalrevio.ic2plus.TrackedField;
import dev.jalrevio.ic2plus.machines.FeHandler;

import ic2.api.energy.EnergyNet;
import ic2.api.network.INetworkClientTileEntityEventListener;
import ic2.api.tile.IEnergyStorage;
import ic2.core.ContainerBase;
import ic2.core.IHasGui;
import ic2.core.block.TileEntityInventory;
import ic2.core.block.comp.Energy;
import ic2.core.block.invslot.InvSlotConsumable;

import java.util.ArrayList;
import java.util.EnumSet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Optional.Interface(iface = "appeng.me.helpers.IGridProxyable", modid = "appliedenergistics2")
public class TileEntityMegaciver extends TileEntityInventory implements WirelessReceiver, IGridProxyable, INetworkClientTileEntityEventListener, IEnergyStorage, IHasGui, net.minecraftforge.energy.IEnergyStorage {
    /**
     * Capacity of the energy component in EU, also what getCapacity reports.
     */
    private static final int CAPACITY = 200_000_000;
    private static final byte MAX_TIER = 5;
    private static final byte MIN_TIER = 2;

    public final static int TIER_STEP = 4;
    /**
     * AE units per EU when injecting into the grid: 100 EU is offered as 200 AE.
     */
    public static final double OUTPUT_FACTOR = 2.0;

    private final ArrayList<FeHandler.TileHolder> tileHolders = new ArrayList<>();
    /**
     * Built with the first side set empty, the second holding all six sides, and tiers 0 and the
     * minimum tier; setOutputTier later overwrites both tiers.
     */
    private final Energy energy = this.addComponent(new Energy(this, CAPACITY, EnumSet.noneOf(EnumFacing.class), EnumSet.allOf(EnumFacing.class), 0, this.getMinTier(), true));
    /**
     * Takes only upgrade modules of type wireless_energy_receiver_bound; WirelessNetwork.supply
     * reads the network id from this slot's stack each tick.
     */
    public final InvSlotConsumable linkModuleSlot = new InvSlotConsumable(this, "linkModule", 1) {
        @Override
        public boolean accepts(ItemStack stack) {
            return ModItems.upgradeModule.isModuleType(stack, ModuleType.wireless_energy_receiver_bound);
        }
    };

    /**
     * The clamped tier, persisted under "energyOutputTier".
     */
    private byte energyTier;

    /**
     * EU a tick for the current tier; ContainerMegaciver adds it to the synced fields so the GUI
     * can show it.
     */
    @TrackedField
    private int energyUnitPerTickOutput;
    private double outputEnergyUnitsPerTick;

    /**
     * Created in a field initialiser, so if the block type is still null at that point the proxy
     * gets an empty stack as its item.
     */
    private final AENetworkProxy networkProxy = new AENetworkProxy(this, "proxy", this.getBlockType() == null ? ItemStack.field_190927_a : this.getBlockType().getItemStack(this.teBlock), true);

    public TileEntityMegaciver() {
        // Zero idle usage, so the grid charges nothing just for keeping this node connected.
        this.networkProxy.setIdlePowerUsage(0);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);

        // A missing byte reads as 0, which setOutputTier clamps up to tier 2.
        this.setOutputTier(nbt.func_74771_c("energyOutputTier"));
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        super.func_189515_b(nbt);
        nbt.func_74774_a("energyOutputTier", this.energyTier);
        return nbt;
    }

    // A new megaciver starts at its lowest tier.
    @Override
    protected void onLoaded() {
        super.onLoaded();
        // Re-applying the stored tier sets the energy component's sink and source tiers once
        // loaded; the proxy is readied only after that.
        this.setOutputTier(this.energyTier);
        this.networkProxy.onReady();
    }

    @Override
    protected void onUnloaded() {
        super.onUnloaded();
        // The proxy is invalidated on unload so the grid drops this node.
        this.networkProxy.invalidate();
    }

    // Draws from the bound charger, then sends up to the tier's EU a tick as FE to neighbours and as AE to the ME grid.
    @Override
    protected void updateEntityServer() {
        super.updateEntityServer();
        // Supply runs first, so EU drawn from the charger this tick can leave again in the same
        // tick.
        WirelessNetwork.supply(this.linkModuleSlot.get(), this);
        FeHandler.findNeighbours(this, this.tileHolders);
        // The EU cap is cast to int before scaling: with 300.5 stored and an output of 512, (int)
        // 300.5 is 300, so 1200 FE is offered.
        int fe = FeHandler.push(this.tileHolders, (int) Math.min(this.energy.getEnergy(), this.energyUnitPerTickOutput) * FeHandler.FE_PER_EU);
        // Only what neighbours took is charged: if they accept 800 FE, 200 EU is used.
        this.energy.useEnergy((double) fe / FeHandler.FE_PER_EU);
        // The output cap is applied again to what remains, not reduced by the EU already sent as
        // FE.
        double eu = Math.min(this.energy.getEnergy(), this.energyUnitPerTickOutput);
        // injectPower returns the AE it could not take: with 300 EU, 600 AE is offered; if 200
        // comes back, 300 - 100 = 200 EU is used.
        this.energy.useEnergy(eu - this.networkProxy.getEnergy().injectPower(eu * OUTPUT_FACTOR, Actionable.MODULATE) / OUTPUT_FACTOR);
    }

    public void setOutputTier(byte tier) {
        // Clamped into the min..max range: tier 7 becomes 5, tier 0 becomes 2.
        this.energyTier = (byte) Math.min(Math.max(tier, getMinTier()), getMaxTier());
        this.energyUnitPerTickOutput = (int) EnergyNet.instance.getPowerFromTier(this.energyTier);
        this.outputEnergyUnitsPerTick = this.energyUnitPerTickOutput;
        // Sink and source tier always follow the output tier together.
        this.energy.setSinkTier(this.energyTier);
        this.energy.setSourceTier(this.energyTier);
    }

    @Override
    public int getStored() {
        // The fraction of stored EU is truncated.
        return (int) this.energy.getEnergy();
    }

    @Override
    public void setStored(int i) {
    }

    @Override
    public int addEnergy(int i) {
        // Returns i as given, not the amount the component actually kept.
        this.energy.addEnergy(i);
        return i;
    }

    @Override
    public int getCapacity() {
        return CAPACITY;
    }

    @Override
    public int getOutput() {
        return this.energyUnitPerTickOutput;
    }

    @Override
    public double getOutputEnergyUnitsPerTick() {
        return this.outputEnergyUnitsPerTick;
    }

    @Override
    public boolean isTeleporterCompatible(EnumFacing enumFacing) {
        return false;
    }

    public ContainerMegaciver createContainer(EntityPlayer entityPlayer) {
        return new ContainerMegaciver(entityPlayer, this);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public GuiScreen getGui(EntityPlayer entityPlayer, boolean b) {
        return new GuiMegaciver(this.createContainer(entityPlayer));
    }

    @Override
    public void onGuiClosed(EntityPlayer entityPlayer) {

    }

    @Override
    public AENetworkProxy getProxy() {
        return this.networkProxy;
    }

    @Override
    public DimensionalCoord getLocation() {
        return new DimensionalCoord(this);
    }

    @Override
    public void gridChanged() {
    }

    @Nullable
    @Override
    public IGridNode getGridNode(@Nonnull AEPartLocation partLocation) {
        // The same node is returned whatever part location is asked for.
        return this.getProxy().getNode();
    }

    @Nonnull
    @Override
    public AECableType getCableConnectionType(@Nonnull AEPartLocation partLocation) {
        return AECableType.SMART;
    }

    @Override
    public void securityBreak() {
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        // Claims FE on every side and for a null facing, before the superclass is asked.
        if (capability == CapabilityEnergy.ENERGY) {
            return true;
        }

        return super.hasCapability(capability, facing);
    }

    @SuppressWarnings({"unchecked", "TypeParameterHidesVisibleType"})
    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        if (capability == CapabilityEnergy.ENERGY) {
            // The tile itself is the FE storage, whose methods below all report zero or false.
            return CapabilityEnergy.ENERGY.cast(this);
        }

        return super.getCapability(capability, facing);
    }

    @Override
    public int receiveEnergy(int maxReceive, boolean simulate) {
        return 0;
    }

    @Override
    public int extractEnergy(int maxExtract, boolean simulate) {
        return 0;
    }

    @Override
    public int getEnergyStored() {
        return 0;
    }

    @Override
    public int getMaxEnergyStored() {
        return 0;
    }

    @Override
    public boolean canExtract() {
        return false;
    }

    @Override
    public boolean canReceive() {
        // Because this is false, FeHandler.findNeighbours on an adjacent tile never adds this one
        // as a target.
        return false;
    }

    // The GUI's buttons send the tier.
    @Override
    public void onNetworkEvent(EntityPlayer player, int event) {
        // The event number is cast to byte before clamping, so 258 becomes 2.
        this.setOutputTier((byte) event);
    }

    /**
     * Also called while the energy field is initialised, so it must not read instance state.
     */
    public byte getMinTier() {
        return MIN_TIER;
    }

    public byte getMaxTier() {
        return MAX_TIER;
    }

    @Override
    public ContainerBase<?> getGuiContainer(EntityPlayer entityPlayer) {
        return createContainer(entityPlayer);
    }
}
