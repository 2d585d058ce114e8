// Stand-in for IC2's ic2.core.block.reactor.tileentity.TileEntityNuclearReactorElectric: a reactor emitting the EU/t its components make.
package ic2.core.block.reactor.tileentity;

import ic2.api.energy.EnergyNet;
import ic2.api.energy.tile.IEnergyAcceptor;
import ic2.api.energy.tile.IEnergySource;
import ic2.api.reactor.IBaseReactorComponent;
import ic2.api.reactor.IReactor;
import ic2.api.reactor.IReactorComponent;
import ic2.core.ContainerBase;
import ic2.core.IHasGui;
import ic2.core.block.TileEntityInventory;
import ic2.core.block.invslot.InvSlot;
import ic2.core.block.reactor.container.ContainerNuclearReactor;
import ic2.core.block.reactor.gui.GuiNuclearReactor;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

public class TileEntityNuclearReactorElectric extends TileEntityInventory implements IReactor, IHasGui, IEnergySource {
	// Stacks by y * 9 + x.
	public final InvSlot reactorSlot = new InvSlot(this, "reactor", InvSlot.Access.I, 54) {
		@Override
		public boolean accepts(ItemStack stack) {
			return stack.func_77973_b() instanceof IBaseReactorComponent && ((IBaseReactorComponent) stack.func_77973_b()).canBePlacedIn(stack, TileEntityNuclearReactorElectric.this);
		}
	};
	public float output;
	public int heat, EmitHeat;
	private int ticks;
	private double unsent;

	@Override
	protected void updateEntityServer() {
		// Heat is only summed here, so the hull never cools, melts or explodes and no heat limit
		// is checked, unlike IC2's reactor.
		if (++ticks % 20 == 0) {
			output = 0;
			for (int run = 0; run < 2; run++) {
				for (int y = 0; y < 6; y++) {
					for (int x = 0; x < getReactorSize(); x++) {
						ItemStack stack = getItemAt(x, y);
						if (stack.func_77973_b() instanceof IReactorComponent) {
							((IReactorComponent) stack.func_77973_b()).processChamber(stack, this, x, y, run == 1);
						}
					}
				}
			}
			setActive(output > 0);
		}
		unsent = getReactorEUEnergyOutput();
	}

	// Each unit of output is 5 EU/t.
	public double getReactorEUEnergyOutput() {
		return output * 5;
	}

	@Override
	public ItemStack getItemAt(int x, int y) {
		return x < 0 || x >= getReactorSize() || y < 0 || y >= 6 ? ItemStack.field_190927_a : reactorSlot.get(y * 9 + x);
	}

	@Override
	public void setItemAt(int x, int y, ItemStack item) {
		if (x >= 0 && x < getReactorSize() && y >= 0 && y < 6) {
			reactorSlot.put(y * 9 + x, item);
		}
	}

	@Override
	public int getReactorSize() {
		int size = 3;
		for (EnumFacing f : EnumFacing.field_82609_l) {
			if (field_145850_b != null && field_145850_b.func_175625_s(field_174879_c.func_177972_a(f)) instanceof TileEntityReactorChamberElectric) {
				size++;
			}
		}
		return size;
	}

	@Override
	public float addOutput(float energy) {
		return output += energy;
	}

	@Override
	public int addHeat(int amount) {
		return heat += amount;
	}

	@Override
	public int getHeat() {
		return heat;
	}

	/**
	 * This is always true in this stub, while IC2's reactor produces only while it gets a redstone
	 * signal.
	 */
	@Override
	public boolean produceEnergy() {
		return true;
	}

	@Override
	public boolean isFluidCooled() {
		return false;
	}

	@Override
	public double getOfferedEnergy() {
		return unsent;
	}

	@Override
	public void drawEnergy(double amount) {
		unsent -= amount;
	}

	@Override
	public int getSourceTier() {
		return EnergyNet.instance.getTierFromPower(unsent);
	}

	@Override
	public boolean emitsEnergyTo(IEnergyAcceptor receiver, EnumFacing side) {
		return true;
	}

	@Override
	public ContainerBase<?> getGuiContainer(EntityPlayer player) {
		return new ContainerNuclearReactor(player, this);
	}

	@Override
	public GuiScreen getGui(EntityPlayer player, boolean isAdmin) {
		return new GuiNuclearReactor(new ContainerNuclearReactor(player, this));
	}

	@Override
	public void onGuiClosed(EntityPlayer player) {
	}
}
