// Stand-in for IC2's ic2.core.block.comp.Energy: a tile's EU buffer with sides and tiers, in the EnergyNet while loaded.
package ic2.core.block.comp;

import ic2.api.energy.EnergyNet;
import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergyAcceptor;
import ic2.api.energy.tile.IEnergyEmitter;
import ic2.api.energy.tile.IEnergySink;
import ic2.api.energy.tile.IEnergySource;
import ic2.core.block.TileEntityBlock;
import ic2.core.block.invslot.InvSlotDischarge;
import ic2.core.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.MinecraftForge;

public class Energy extends TileEntityComponent implements IEnergySink, IEnergySource {
	private double capacity, storage;
	private int sinkTier, sourceTier;
	private final Set<EnumFacing> sinkDirs, sourceDirs;
	// The source offers only whole packets of its tier's power.
	private final boolean fullEnergy;
	private boolean enabled = true;
	private final List<InvSlotDischarge> dischargeSlots = new ArrayList<>();

	public Energy(TileEntityBlock parent, double capacity, Set<EnumFacing> sinkDirs, Set<EnumFacing> sourceDirs, int sinkTier, int sourceTier, boolean fullEnergy) {
		super(parent);
		this.capacity = capacity;
		this.sinkDirs = sinkDirs;
		this.sourceDirs = sourceDirs;
		this.sinkTier = sinkTier;
		this.sourceTier = sourceTier;
		this.fullEnergy = fullEnergy;
	}

	public static Energy asBasicSink(TileEntityBlock parent, double capacity, int tier) {
		return new Energy(parent, capacity, Util.allFacings, Util.noFacings, tier, 0, false);
	}

	public static Energy asBasicSource(TileEntityBlock parent, double capacity, int tier) {
		return new Energy(parent, capacity, Util.noFacings, Util.allFacings, 0, tier, false);
	}

	public void addManagedSlot(InvSlotDischarge slot) {
		dischargeSlots.add(slot);
	}

	@Override
	public void onLoaded() {
		if (!parent.func_145831_w().field_72995_K) {
			MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
		}
	}

	@Override
	public void onUnloaded() {
		if (!parent.func_145831_w().field_72995_K) {
			MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
		}
	}

	@Override
	public void onWorldTick() {
		for (InvSlotDischarge slot : dischargeSlots) {
			storage += slot.discharge(getFreeEnergy(), false);
		}
	}

	@Override
	public void readFromNbt(NBTTagCompound nbt) {
		storage = nbt.func_74769_h("storage");
	}

	@Override
	public NBTTagCompound writeToNbt() {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74780_a("storage", storage);
		return nbt;
	}

	public double getEnergy() {
		return storage;
	}

	public double getCapacity() {
		return capacity;
	}

	public void setCapacity(double capacity) {
		this.capacity = capacity;
	}

	public double getFreeEnergy() {
		return Math.max(0, capacity - storage);
	}

	public void addEnergy(double amount) {
		storage = Math.min(capacity, storage + amount);
	}

	// False, taking nothing, when there is not enough.
	public boolean useEnergy(double amount) {
		if (storage < amount) {
			return false;
		}
		storage -= amount;
		return true;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setSinkTier(int tier) {
		sinkTier = tier;
	}

	public void setSourceTier(int tier) {
		sourceTier = tier;
	}

	public Set<EnumFacing> getSinkDirs() {
		return sinkDirs;
	}

	public Set<EnumFacing> getSourceDirs() {
		return sourceDirs;
	}

	@Override
	public int getSinkTier() {
		return sinkTier;
	}

	@Override
	public int getSourceTier() {
		return sourceTier;
	}

	@Override
	public boolean acceptsEnergyFrom(IEnergyEmitter emitter, EnumFacing side) {
		return sinkDirs.contains(side);
	}

	@Override
	public boolean emitsEnergyTo(IEnergyAcceptor receiver, EnumFacing side) {
		return sourceDirs.contains(side);
	}

	@Override
	public double getDemandedEnergy() {
		return enabled && !sinkDirs.isEmpty() ? getFreeEnergy() : 0;
	}

	@Override
	public double injectEnergy(EnumFacing directionFrom, double amount, double voltage) {
		storage += amount;
		return 0;
	}

	@Override
	public double getOfferedEnergy() {
		if (!enabled || sourceDirs.isEmpty()) {
			return 0;
		}
		double power = EnergyNet.instance.getPowerFromTier(sourceTier);
		return fullEnergy ? storage >= power ? power : 0 : Math.min(storage, power);
	}

	@Override
	public void drawEnergy(double amount) {
		storage -= amount;
	}
}
