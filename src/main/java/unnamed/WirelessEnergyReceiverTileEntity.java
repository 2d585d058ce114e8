/*
 * Machine tile entity that holds an energy buffer and turns receiver items into network-bound
 * ones. Any change to the one-item input slot or the output slot calls transferToOutput. That
 * method moves at most one stack into an empty output, converting unbound items to the bound form
 * and stamping them with the current network id. The overridden interface methods expose the
 * energy component, a range test, a transmission limit and per-tick and per-second transfer
 * counters that other code reads and writes. The GUI methods build a container and a screen around
 * this tile.
 */
package unnamed;

import dev.jalrevio.ic2plus.EnergyUpgradeHelper;
import dev.jalrevio.ic2plus.TrackedField;

import ic2.api.upgrade.IUpgradableBlock;
import ic2.api.upgrade.UpgradableProperty;
import ic2.core.ContainerBase;
import ic2.core.IHasGui;
import ic2.core.block.TileEntityBlock;
import ic2.core.block.comp.Energy;
import ic2.core.block.invslot.InvSlotConsumable;
import ic2.core.block.invslot.InvSlotOutput;
import ic2.core.block.invslot.InvSlotUpgrade;
import ic2.core.block.machine.tileentity.TileEntityElectricMachine;

import java.lang.reflect.Field;
import java.util.EnumSet;
import java.util.Set;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WirelessEnergyReceiverTileEntity  extends TileEntityElectricMachine implements EnergyMachine, IUpgradableBlock, IHasGui {
	@TrackedField
	private double transmittedTick;
	@TrackedField
	private double transmittedLastSecond;
	@TrackedField
	private double transmissionLimit = 64;
	private long lastNetworkId = -2;
	private WirelessNetwork network;

	/**
	 * Yields -1 in three cases: there is no world, the world's field_72995_K flag is set, or no
	 * network is attached. Otherwise it returns the network's own id, and callers treat -1 as no
	 * usable network.
	 */
	public long getNetworkId() {
		if (field_145850_b != null && !field_145850_b.field_72995_K) {
			if (this.network == null) {
				return -1;
			}
			return this.network.getId();
		}
		return -1;
	}

	private void transferToOutput() {
		long id = this.getNetworkId();
		// An id of -1 stops the transfer unless a world exists with field_72995_K set; in that one
		// case the item is still stamped, with -1 as its id.
		if (id == -1) {
			if (field_145850_b == null || !field_145850_b.field_72995_K) {
				return;
			}
		}
		// Runs only into an empty output, so a stack never merges with or replaces one already
		// waiting there.
		if (!this.outputSlot.isEmpty(0)) {
			return;
		}
		ItemStack input = this.inputSlot.get();
		if (!this.inputSlot.accepts(input)) {
			return;
		}
		ItemStack out = input;
		// Unbound input becomes a fresh bound stack, capped by what func_77976_d returns for it.
		// If that is 64 and 70 items sit in the input, 64 move out and 6 stay. Input that is
		// already bound passes through as the same object and is re-stamped below.
		if (ModItems.upgradeModule.isModuleType(input, ModuleType.wireless_energy_receiver)) {
			out = ModItems.upgradeModule.getItemStack(ModuleType.wireless_energy_receiver_bound);
			out.func_190920_e(Math.min(input.func_190916_E(), out.func_77976_d()));

		}

		NetworkIdUtil.setNetworkId(out, id);

		// The identity test tells the two paths apart. A new stack only takes its count out of the
		// input, while a reused stack is moved whole, so the input slot is emptied instead.
		if (out != input) {
			input.func_190920_e(input.func_190916_E() - out.func_190916_E());
		} else {
			this.inputSlot.put(0, ItemStack.field_190927_a);
		}

		this.outputSlot.put(0, out);

		this.func_70296_d();
	}


	public final InvSlotConsumable inputSlot;
	public final InvSlotOutput outputSlot;
	public final InvSlotUpgrade upgradeSlot;
	@TrackedField
	private int range = 8;


	public WirelessEnergyReceiverTileEntity() {
		// The machine base gets 40,000 and 2; getEnergy, getCapacity and useEnergy all forward to
		// the inherited energy component.
		super(40_000, 2);

		// Accepts both the bound and the unbound receiver item, so a bound item can be dropped in
		// again to pick up the current network id.
		this.inputSlot = new InvSlotConsumable(this, "input", 1) {
			@Override
			public boolean accepts(ItemStack itemStack) {
				return ModItems.upgradeModule.isModuleType(itemStack, ModuleType.wireless_energy_receiver_bound) || ModItems.upgradeModule.isModuleType(itemStack, ModuleType.wireless_energy_receiver);
			}

			// Both slots rerun transferToOutput on change, so taking the result out of the output
			// lets the next waiting input move across without any tick logic.
			@Override
			public void onChanged() {
				super.onChanged();
				WirelessEnergyReceiverTileEntity.this.transferToOutput();
			}
		};
		this.outputSlot = new InvSlotOutput(this, "output", 1) {
			@Override
			public void onChanged() {
				super.onChanged();
				WirelessEnergyReceiverTileEntity.this.transferToOutput();
			}
		};
		this.upgradeSlot = new InvSlotUpgrade(this, "upgrade", 4);
	}

	// The network exists before the slots report their loaded stacks, so a waiting input is stamped.
	@Override
	protected void onLoaded() {
		if (!field_145850_b.field_72995_K) {
			this.network = new WirelessNetwork(this.field_174879_c.func_177986_g(), this);
		}
		super.onLoaded();
	}

	@Override
	protected void onUnloaded() {
		super.onUnloaded();
		if (this.network != null) {
			this.network.close();
		}
	}

	@Override
	protected void updateEntityServer() {
		super.updateEntityServer();
		// Tier 2 and 40,000 EU as the constructor gives them; each range module adds one block to the base 8.
		EnergyUpgradeHelper.applyUpgrade(this.upgradeSlot, this.energy, 2, 40_000);
		int extraRange = 0;
		for (int i = 0; i < this.upgradeSlot.size(); i++) {
			if (ModItems.upgradeModule.isModuleType(this.upgradeSlot.get(i), ModuleType.wireless_transmission_range)) {
				extraRange += this.upgradeSlot.get(i).func_190916_E();
			}
		}
		this.range = 8 + extraRange;
		this.network.tick();
	}

	@Override
	public Energy getEnergyComponent() {
		return energy;
	}

	@Override
	public boolean isInRange(World world, BlockPos blockPos) {
		if (func_145831_w().field_73011_w != world.field_73011_w) return false;

		return blockPos.func_177951_i(this.func_174877_v()) <= range * range;
	}
	@Override
	public double getOutputRate() {
		return transmissionLimit;
	}

	public double getEnergy() {
		return energy.getEnergy();
	}
	public double getCapacity() {
		return energy.getCapacity();
	}
	public boolean useEnergy(double v) {
		return	this.energy.useEnergy(v);
	}

	@Override
	public Set<UpgradableProperty> getUpgradableProperties() {
		return UPGRADABLE_PROPERTIES;
	}
	/**
	 * Holds the three stock properties plus the one taken from UpgradeModuleItem; the same
	 * instance is returned on every call.
	 */
	private static final Set<UpgradableProperty> UPGRADABLE_PROPERTIES = EnumSet.of(UpgradableProperty.EnergyStorage, UpgradableProperty.Transformer, UpgradableProperty.Augmentable, UpgradeModuleItem.WIRELESS_TRANSMISSION);


	public CropContainer createContainer(EntityPlayer entityPlayer) {
		return new CropContainer(entityPlayer, this);
	}

	/**
	 * Closing the GUI needs no cleanup for this tile.
	 */
	@Override
	public void onGuiClosed(EntityPlayer entityPlayer) {

	}

	@Override
	@SideOnly(Side.CLIENT)
	public GuiScreen getGui(EntityPlayer player, boolean isAdmin) {
		return new WirelessChargerGui(this.createContainer(player));
	}

	@Override
	public double getTransmittedPerTick() {
		return transmittedTick;
	}

	/**
	 * Stores the per-tick amount and turns the active state on only when it is positive, so a zero
	 * tick switches it off.
	 */
	@Override
	public void setTransmittedPerTick(double v) {
		this.transmittedTick = v;
		this.setActive(v > 0);
	}

	@Override
	public double getTransmittedPerSecond() {
		return transmittedLastSecond;
	}

	@Override
	public void setTransmittedPerSecond(double v) {
		this.transmittedLastSecond = v;
	}

	public int getRange() {
		return range;
	}

	/**
	 * Prints whether the world's tile entity at this position is this very object. It then reads
	 * TileEntityBlock's private loadState field by reflection and prints it; a missing or
	 * inaccessible field is rethrown as an unchecked exception.
	 */
	@Override
	public void refresh() {
		System.out.println("Am I in the world? " + (field_145850_b.func_175625_s(field_174879_c) == this));
		try {
			Field loadState = TileEntityBlock.class.getDeclaredField("loadState");
			loadState.setAccessible(true);
			System.out.println("Whats my loading state? " + loadState.get(this));
		} catch (NoSuchFieldException | IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public ContainerBase getGuiContainer(EntityPlayer entityPlayer) {
		return this.createContainer(entityPlayer);
	}
}
