// Stand-in for IC2's ic2.core.block.TileEntityBlock: a ticking tile with components, facing and active state.
package ic2.core.block;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergyTile;
import ic2.core.block.comp.Comparator;
import ic2.core.block.comp.TileEntityComponent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.common.MinecraftForge;

public class TileEntityBlock extends TileEntity implements ITickable {
	protected final ITeBlock teBlock = TeBlockRegistry.get(getClass());
	protected final Comparator comparator = new Comparator();
	private final List<TileEntityComponent> components = new ArrayList<>();
	private EnumFacing facing = EnumFacing.NORTH;
	private boolean active;
	// 0 not loaded yet, 1 loaded (on its first tick), 2 unloaded.
	private byte loadState;

	protected <T extends TileEntityComponent> T addComponent(T component) {
		components.add(component);
		return component;
	}

	public <T extends TileEntityComponent> T getComponent(Class<T> cls) {
		for (TileEntityComponent c : components) {
			if (cls.isInstance(c)) {
				return cls.cast(c);
			}
		}
		return null;
	}

	public BlockTileEntity getBlockType() {
		return teBlock == null ? null : TeBlockRegistry.get(teBlock.getIdentifier());
	}

	@Override
	public void func_73660_a() {
		if (loadState == 0) {
			loadState = 1;
			onLoaded();
		}
		if (field_145850_b.field_72995_K) {
			updateEntityClient();
		} else {
			for (TileEntityComponent c : components) {
				c.onWorldTick();
			}
			updateEntityServer();
		}
	}

	@Override
	public void func_145843_s() {
		onChunkUnload();
		super.func_145843_s();
	}

	@Override
	public void onChunkUnload() {
		if (loadState == 1) {
			loadState = 2;
			onUnloaded();
		}
	}

	protected void onLoaded() {
		for (TileEntityComponent c : components) {
			c.onLoaded();
		}
		if (this instanceof IEnergyTile && !field_145850_b.field_72995_K) {
			MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent((IEnergyTile) this));
		}
	}

	protected void onUnloaded() {
		for (TileEntityComponent c : components) {
			c.onUnloaded();
		}
		if (this instanceof IEnergyTile && !field_145850_b.field_72995_K) {
			MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent((IEnergyTile) this));
		}
	}

	protected void updateEntityServer() {
	}

	protected void updateEntityClient() {
	}

	protected void onPlaced(ItemStack stack, EntityLivingBase placer, EnumFacing facing) {
	}

	public boolean getActive() {
		return active;
	}

	/**
	 * In this stub the flag is only stored, whereas IC2 also sends a changed active state on to
	 * clients.
	 */
	public void setActive(boolean active) {
		this.active = active;
	}

	public EnumFacing getFacing() {
		return facing;
	}

	/**
	 * The facing is only stored here, whereas IC2 also sends a changed facing on to clients.
	 */
	public void setFacing(EnumFacing facing) {
		this.facing = facing;
	}

	/**
	 * This stub's list is always empty, so no field is marked for syncing; IC2's own list names
	 * the tile's base fields, such as active and facing.
	 */
	public List<String> getNetworkedFields() {
		return new ArrayList<>();
	}

	public void onNetworkUpdate(String field) {
	}

	public void addInformation(ItemStack stack, List<String> tooltip, ITooltipFlag flag) {
	}

	public AxisAlignedBB getOutlineBoundingBox() {
		return Block.field_185505_j;
	}

	protected int getLightOpacity() {
		return 255;
	}

	protected boolean wrenchCanRemove(EntityPlayer player) {
		return true;
	}

	protected List<ItemStack> getWrenchDrops(EntityPlayer player, int fortune) {
		List<ItemStack> ret = getSelfDrops(fortune, true);
		ret.addAll(getAuxDrops(fortune));
		return ret;
	}

	// Always the block's own item (IC2's machine casing has no stand-in).
	protected List<ItemStack> getSelfDrops(int fortune, boolean wrench) {
		List<ItemStack> ret = new ArrayList<>();
		if (getBlockType() != null) {
			ret.add(getBlockType().getItemStack(teBlock));
		}
		return ret;
	}

	protected List<ItemStack> getAuxDrops(int fortune) {
		return new ArrayList<>();
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		setFacing(EnumFacing.field_82609_l[nbt.func_74771_c("facing")]);
		active = nbt.func_74767_n("active");
		NBTTagCompound comps = nbt.func_74775_l("components");
		for (TileEntityComponent c : components) {
			c.readFromNbt(comps.func_74775_l(c.getClass().getSimpleName()));
		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);
		nbt.func_74774_a("facing", (byte) facing.ordinal());
		nbt.func_74757_a("active", active);
		NBTTagCompound comps = new NBTTagCompound();
		for (TileEntityComponent c : components) {
			comps.func_74782_a(c.getClass().getSimpleName(), c.writeToNbt());
		}
		nbt.func_74782_a("components", comps);
		return nbt;
	}
}
