// Stand-in for IC2's ic2.core.block.machine.tileentity.TileEntitySolarDestiller: distils water in sunlight.
package ic2.core.block.machine.tileentity;

import ic2.api.upgrade.IUpgradableBlock;
import ic2.api.upgrade.UpgradableProperty;
import ic2.core.ContainerBase;
import ic2.core.IHasGui;
import ic2.core.block.TileEntityInventory;
import ic2.core.block.comp.Fluids;
import ic2.core.block.invslot.InvSlot;
import ic2.core.block.invslot.InvSlotConsumableLiquid;
import ic2.core.block.invslot.InvSlotOutput;
import ic2.core.block.invslot.InvSlotUpgrade;
import ic2.core.gui.dynamic.DynamicContainer;
import ic2.core.gui.dynamic.DynamicGui;
import ic2.core.ref.FluidName;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fluids.FluidTank;

/**
 * This stub has no server update, so nothing here calls canWork() or moves water, while IC2's
 * destiller turns input water into distilled water every getTickRate() ticks while it can work.
 */
public class TileEntitySolarDestiller extends TileEntityInventory implements IUpgradableBlock, IHasGui {
	protected final Fluids fluids = addComponent(new Fluids(this));
	public final FluidTank inputTank = fluids.addTank("inputTank", 10000, fluid -> "water".equals(fluid.getName()));
	public final FluidTank outputTank = fluids.addTank("outputTank", 10000, Fluids.fluidPredicate(FluidName.distilled_water.getInstance()));
	public final InvSlotConsumableLiquid waterinputSlot = new InvSlotConsumableLiquid(this, "waterInput", InvSlot.Access.I, 1, InvSlot.InvSide.TOP, InvSlotConsumableLiquid.OpType.Drain);
	public final InvSlotOutput wateroutputSlot = new InvSlotOutput(this, "waterOutput", 1);
	public final InvSlotConsumableLiquid destiwaterinputSlot = new InvSlotConsumableLiquid(this, "destiwaterInput", InvSlot.Access.I, 1, InvSlot.InvSide.SIDE, InvSlotConsumableLiquid.OpType.Fill);
	public final InvSlotOutput destiwateroutputSlott = new InvSlotOutput(this, "destiwaterOutput", 1);
	public final InvSlotUpgrade upgradeSlot = new InvSlotUpgrade(this, "upgrade", 3);
	private boolean skyLight;

	// IC2's base rate: one run every 36 ticks.
	public int getTickRate() {
		return 36;
	}

	public void updateSunVisibility() {
		skyLight = field_145850_b.func_72935_r() && field_145850_b.func_175678_i(field_174879_c.func_177982_a(0, 1, 0));
	}

	public boolean canWork() {
		return skyLight && inputTank.getFluidAmount() > 0 && outputTank.getFluidAmount() < outputTank.getCapacity();
	}

	@Override
	public double getEnergy() {
		return 0;
	}

	@Override
	public boolean useEnergy(double amount) {
		return false;
	}

	@Override
	public Set<UpgradableProperty> getUpgradableProperties() {
		return EnumSet.of(UpgradableProperty.ItemConsuming, UpgradableProperty.ItemProducing, UpgradableProperty.FluidProducing);
	}

	@Override
	public ContainerBase<?> getGuiContainer(EntityPlayer player) {
		return DynamicContainer.create(this, player, null);
	}

	@Override
	public GuiScreen getGui(EntityPlayer player, boolean isAdmin) {
		return DynamicGui.create(this, player, null);
	}

	@Override
	public void onGuiClosed(EntityPlayer player) {
	}
}
