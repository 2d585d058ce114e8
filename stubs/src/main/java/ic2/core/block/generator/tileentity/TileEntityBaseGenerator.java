// Stand-in for IC2's ic2.core.block.generator.tileentity.TileEntityBaseGenerator: makes `production` EU a tick while fuel lasts.
package ic2.core.block.generator.tileentity;

import ic2.core.IHasGui;
import ic2.core.block.TileEntityInventory;
import ic2.core.block.comp.Energy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public abstract class TileEntityBaseGenerator extends TileEntityInventory implements IHasGui {
	protected final double production;
	protected final Energy energy;
	public int fuel;

	public TileEntityBaseGenerator(double production, int tier, int maxStorage) {
		this.production = production;
		energy = addComponent(Energy.asBasicSource(this, maxStorage, tier));
	}

	// New fuel is taken when the last has burnt out; with a full buffer it pauses.
	@Override
	protected void updateEntityServer() {
		boolean room = energy.getFreeEnergy() >= production;
		if (fuel <= 0 && room) {
			gainFuel();
		}
		boolean on = room && isConverting();
		if (on) {
			energy.addEnergy(production);
			fuel--;
		}
		setActive(on);
	}

	public abstract boolean gainFuel();

	public boolean isConverting() {
		return fuel > 0;
	}

	public String getOperationSoundFile() {
		return null;
	}

	@Override
	public void onGuiClosed(EntityPlayer player) {
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		fuel = nbt.func_74762_e("fuel");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);
		nbt.func_74768_a("fuel", fuel);
		return nbt;
	}
}
