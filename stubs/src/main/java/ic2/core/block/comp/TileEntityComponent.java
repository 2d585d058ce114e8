// Stand-in for IC2's ic2.core.block.comp.TileEntityComponent: a part of a TileEntityBlock.
package ic2.core.block.comp;

import ic2.core.block.TileEntityBlock;

import net.minecraft.nbt.NBTTagCompound;

public abstract class TileEntityComponent {
	public final TileEntityBlock parent;

	protected TileEntityComponent(TileEntityBlock parent) {
		this.parent = parent;
	}

	public void onLoaded() {
	}

	public void onUnloaded() {
	}

	public void onWorldTick() {
	}

	public void readFromNbt(NBTTagCompound nbt) {
	}

	public NBTTagCompound writeToNbt() {
		return new NBTTagCompound();
	}
}
