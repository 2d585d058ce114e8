/*
 * Block entity for a multiblock bee hive that stores queens, products, upgrades, a single-fluid
 * tank, an EU buffer and a mana counter. The constructor registers the energy and fluid components
 * and creates the inventories that the container and GUI later show. The progress and maxProgress
 * fields feed both the GUI ratio and the choice between the "working" and "idle" animations. The
 * Botania mana and spark interfaces are exposed only when that mod is loaded. Every GUI path goes
 * through createContainer, so the server and client build the same container.
 */
package unnamed;

import dev.jalrevio.ic2plus.TrackedField;

import forestry.api.apiculture.BeeManager;
import forestry.api.apiculture.EnumBeeType;

import ic2.api.energy.EnergyNet;
import ic2.api.upgrade.IUpgradableBlock;
import ic2.api.upgrade.UpgradableProperty;
import ic2.core.ContainerBase;
import ic2.core.IHasGui;
import ic2.core.block.TileEntityInventory;
import ic2.core.block.comp.Energy;
import ic2.core.block.comp.Fluids;
import ic2.core.block.invslot.InvSlot;
import ic2.core.block.invslot.InvSlotOutput;
import ic2.core.block.invslot.InvSlotUpgrade;
import ic2.core.network.GuiSynced;
import ic2.core.util.StackUtil;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

import vazkii.botania.api.mana.IManaReceiver;
import vazkii.botania.api.mana.spark.ISparkAttachable;
import vazkii.botania.api.mana.spark.ISparkEntity;

/**
 * The Optional annotations strip the Botania interfaces when the "botania" mod is absent, which is
 * why each Botania method below also carries Optional.Method.
 */
@Optional.InterfaceList({
    @Optional.Interface(iface = "vazkii.botania.api.mana.IManaReceiver", modid = "botania"),
    @Optional.Interface(iface = "vazkii.botania.api.mana.spark.ISparkAttachable", modid = "botania")
})
public class BeehiveTileEntity extends TileEntityInventory implements IBeehiveEnergy, IUpgradableBlock, IHasGui, IAnimatable, IManaReceiver, ISparkAttachable, MultiblockMaster {

    public BeehiveTileEntity() {
        // Accepts EU on all six faces, emits on none, sinks at tier 11 and starts with an empty
        // buffer.
        this.energy = this.addComponent(new Energy(this, ENERGY_CAPACITY, EnumSet.allOf(EnumFacing.class), EnumSet.noneOf(EnumFacing.class), ENERGY_TIER, 0, false));
        this.fluids = this.addComponent(new Fluids(this));
        // The filter rejects a null fluid, and any fluid whose name is not exactly
        // REQUIRED_FLUID_NAME, before it reaches the tank.
        this.fluidTank = this.fluids.addTank("fluidTank", TANK_CAPACITY, fluid -> fluid != null && REQUIRED_FLUID_NAME.equals(fluid.getName()));
        // The anonymous subclass narrows accepts, so each of the ten top-side input slots takes
        // only stacks that pass isValidQueen.
        this.inputSlot = new InvSlot(this, "input", InvSlot.Access.I, 10, InvSlot.InvSide.TOP) {
            @Override
            public boolean accepts(ItemStack stack) {
                return isValidQueen(stack);
            }
        };
        // Twenty output slots and four upgrade slots follow the input slots, and the container
        // lays them out in these counts.
        this.outputSlot = new InvSlotOutput(this, "output", 20);
        this.upgradeSlots = new InvSlotUpgrade(this, "upgrade", 4);
    }

    protected boolean isValidQueen(ItemStack stack) {
        // Empty stacks are rejected before the bee root is queried. A stack must then both be a
        // known bee and have the QUEEN type, so drones and princesses fail.
        if (stack.func_190926_b()) return false;
        return BeeManager.beeRoot.getMember(stack) != null && BeeManager.beeRoot.getType(stack) == EnumBeeType.QUEEN;
    }


    public static final int ENERGY_TIER = 11;
    public static final int ENERGY_CAPACITY = 10_000_000;
    public static final int MANA_CAPACITY = 100_000;
    public static final int TANK_CAPACITY = 16_000;
    public static final int ENERGY_BUFFER_LIMIT = 10_000_000;
    public static final int MANA_LIMIT = 100_000;
    public static final int BASE_SPEED = 1;
    public static final int PORT_COUNT = 160;
    public static final float SPEED_RATE = 0.25f;
    public static final double EFFICIENCY_RATE = 0.6;
    public static final int EXTRA_LIMIT = 2;
    public static final int MIN_LEVEL = 1;
    public static final float DECAY_RATE = 0.1f;
    public static final double OUTPUT_RATE = 0.3;
    public static final double LOSS_RATE = 0.2;
    public static final String REQUIRED_FLUID_NAME = "cursed_nectar";

    public static final BlockPos[] PORT_OFFSETS = ClusterReplicatorTileEntity.NEIGHBOR_OFFSETS;

    private final AnimationFactory animationFactory = new AnimationFactory(this);
    private boolean initialized = false;
    private boolean upgradesChanged = false;

    private final Energy energy;
    private final Fluids fluids;

    @GuiSynced
    @TrackedField
    public final FluidTank fluidTank;
    public final InvSlot inputSlot;
    public final InvSlotOutput outputSlot;
    public final InvSlotUpgrade upgradeSlots;

    @TrackedField
    private int manaBuffer;
    @TrackedField
    private int progress;
    @TrackedField
    private int maxProgress;
    private double fillRatio = 0;
    private double speedMultiplier = 1;
    private double yieldMultiplier = 1;

    private boolean working = false;
    private boolean needsSync = false;
    private boolean dirty = false;

    // Relative to the block, this spans x and z from -1 to 2 and y from 0 to 3: the 3x3x3 volume
    // centred horizontally on the block.
    private static final AxisAlignedBB OUTLINE_BOX = new AxisAlignedBB(-1, 0, -1, 2, 3, 2);

    @Override
    public double getEnergy() { return this.energy.getEnergy(); }
    @Override
    public double getMaxEnergy() { return this.energy.getCapacity(); }
    @Override
    public int getEnergyTier() { return ENERGY_TIER; }

    @Override
    public int getTier() { return ENERGY_TIER; }

    // One call draws at most ENERGY_BUFFER_LIMIT EU, and never more than the buffer holds.
    @Override
    public double consumeEnergy(double amount) {
        double used = Math.min(Math.min(amount, ENERGY_BUFFER_LIMIT), this.energy.getEnergy());
        this.energy.useEnergy(used);
        return used;
    }

    @Override
    public void updateUpgrades() {
        // Each speed tier (T1 one, T2 two) adds SPEED_RATE to the speed.
        this.speedMultiplier = 1 + SPEED_RATE * (this.moduleCount(ModuleType.beehive_speed_t1) + 2 * this.moduleCount(ModuleType.beehive_speed_t2));
        // The luck crystal adds EXTRA_LIMIT to the yield multiplier: that many extra rolls per product.
        this.yieldMultiplier = 1 + (this.moduleCount(ModuleType.beehive_luck_crystal) > 0 ? EXTRA_LIMIT : 0);
    }

    // Auto output moves the output into the inventories touching the structure.
    @Override
    public void updateOutputs() {
        this.pushOutput(this.outputSlot);
    }

    @Override
    public boolean useEnergy(double amount) { return this.energy.useEnergy(amount); }

    private int moduleCount(ModuleType type) {
        int n = 0;
        for (int i = 0; i < this.upgradeSlots.size(); i++) {
            if (ModItems.upgradeModule.isModuleType(this.upgradeSlots.get(i), type)) n++;
        }
        return n;
    }

    @Override
    protected void updateEntityServer() {
        super.updateEntityServer();
        this.updateUpgrades();
        if (this.moduleCount(ModuleType.beehive_auto_output) > 0) this.updateOutputs();
        List<ItemStack> queens = new ArrayList<>();
        for (int i = 0; i < this.inputSlot.size(); i++) {
            if (this.isValidQueen(this.inputSlot.get(i))) queens.add(this.inputSlot.get(i));
        }
        // A cycle uses DECAY_RATE of a full tank of nectar; the liquid bypass needs none.
        int nectar = this.moduleCount(ModuleType.beehive_liquid_bypass) > 0 ? 0 : (int) (TANK_CAPACITY * DECAY_RATE);
        // Working draws a packet of voltage level MIN_LEVEL (32 EU) a tick; the EU module cuts it to EFFICIENCY_RATE of that.
        double eu = EnergyNet.instance.getPowerFromTier(MIN_LEVEL) * (this.moduleCount(ModuleType.beehive_eu_eff) > 0 ? EFFICIENCY_RATE : 1);
        // A cycle is PORT_COUNT ticks at base speed, divided by the speed multiplier.
        this.maxProgress = (int) (PORT_COUNT / this.speedMultiplier);
        if (queens.isEmpty() || this.fluidTank.getFluidAmount() < nectar) return;
        if (this.progress < this.maxProgress) {
            // Each powered tick adds BASE_SPEED to the progress.
            if (this.useEnergy(eu)) this.progress += BASE_SPEED;
            return;
        }
        // A cycle with mana spends LOSS_RATE of a full mana buffer, EFFICIENCY_RATE of that with the mana module.
        int mana = (int) (MANA_CAPACITY * LOSS_RATE * (this.moduleCount(ModuleType.beehive_mana_eff) > 0 ? EFFICIENCY_RATE : 1));
        boolean withMana = this.manaBuffer >= mana;
        // Mana adds OUTPUT_RATE to the yield.
        double yield = this.yieldMultiplier + (withMana ? OUTPUT_RATE : 0);
        List<ItemStack> products = new ArrayList<>();
        for (ItemStack queen : queens) {
            for (Map.Entry<ItemStack, Float> product : BeeManager.beeRoot.getMember(queen).getGenome().getPrimary().getProductChances().entrySet()) {
                int n = (int) (product.getValue() * yield + this.field_145850_b.field_73012_v.nextFloat());
                if (n > 0) products.add(StackUtil.copyWithSize(product.getKey(), product.getKey().func_190916_E() * n));
            }
        }
        if (!this.outputSlot.canAdd(products)) return;
        this.outputSlot.add(products);
        this.fluidTank.drainInternal(nectar, true);
        if (withMana) this.manaBuffer -= mana;
        this.progress = 0;
    }

    @Override
    public void onGuiClosed(EntityPlayer player) {}

    // The buffer holds at most MANA_LIMIT mana; the rest of a burst is lost.
    @Optional.Method(modid = "botania")
    @Override
    public void recieveMana(int mana) { this.manaBuffer = Math.min(MANA_LIMIT, this.manaBuffer + mana); }

    @Override
    protected void onPlaced(ItemStack stack, EntityLivingBase placer, EnumFacing facing) {
        super.onPlaced(stack, placer, facing);
        if (!this.func_145831_w().field_72995_K) {
            this.placeProxies();
        }
    }

    @Optional.Method(modid = "botania")
    @Override
    public boolean isFull() { return this.manaBuffer >= MANA_CAPACITY; }
    @Optional.Method(modid = "botania")
    @Override
    public boolean canRecieveManaFromBursts() { return true; }
    @Optional.Method(modid = "botania")
    @Override
    public int getCurrentMana() { return this.manaBuffer; }

    public int getManaBuffer() { return this.manaBuffer; }
    public int getManaCapacity() { return MANA_CAPACITY; }

    @Optional.Method(modid = "botania")
    @Override
    public boolean canAttachSpark(ItemStack stack) { return true; }
    @Optional.Method(modid = "botania")
    @Override
    public void attachSpark(ISparkEntity spark) {}
    // Clamped at zero, so a buffer of 99,000 reports 1,000 free, and a buffer above MANA_CAPACITY
    // reports 0 rather than a negative value.
    @Optional.Method(modid = "botania")
    @Override
    public int getAvailableSpaceForMana() { return Math.max(0, MANA_CAPACITY - this.manaBuffer); }
    @Optional.Method(modid = "botania")
    @Override
    public ISparkEntity getAttachedSpark() {
        // 在结构顶部上方的方块空间内查找火花
        List<Entity> sparks = this.field_145850_b.func_175647_a(
                Entity.class,
                new AxisAlignedBB(
                        this.field_174879_c.func_177958_n(),
                        this.field_174879_c.func_177956_o() + 3,
                        this.field_174879_c.func_177952_p(),
                        this.field_174879_c.func_177958_n() + 1,
                        this.field_174879_c.func_177956_o() + 4,
                        this.field_174879_c.func_177952_p() + 1
                ),
                s -> s instanceof ISparkEntity
        );
        // Only the first spark in the search box is returned, or null when none is found.
        return sparks.isEmpty() ? null : (ISparkEntity) sparks.get(0);    }
    @Optional.Method(modid = "botania")
    @Override
    public boolean areIncomingTranfersDone() { return false; }
    @Optional.Method(modid = "botania")
    @Override
    public BlockPos getPositionForSpark(BlockPos pos, EntityPlayer player, ItemStack lens, EnumFacing portal) {
        // The arguments are ignored. The answer is always the column two blocks above this block.
        return new BlockPos(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o() + 2, this.field_174879_c.func_177952_p());
    }

    public FluidTank getFluidTank() { return this.fluidTank; }
    public int getProgress() { return this.progress; }
    public int getMaxProgress() { return this.maxProgress; }
    public double getProgressRatio() {
        // Guards against dividing by zero before any recipe sets maxProgress. For example, 50 of
        // 200 gives 0.25.
        if (this.maxProgress <= 0) return 0;
        return (double)this.progress / this.maxProgress;
    }

    @Override
    public Set<UpgradableProperty> getUpgradableProperties() {
        return EnumSet.of(UpgradeModuleItem.BEEHIVE);
    }

    private <E extends TileEntity & IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Both values must be positive for "working" to play. Every other case loops "idle", and
        // CONTINUE keeps the controller running.
        if (this.getProgress() > 0 && this.getMaxProgress() > 0) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("working", true));
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", true));
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A transition length of 0 means the switch between idle and working happens at once.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() { return this.animationFactory; }

    @Override
    public AxisAlignedBB getOutlineBoundingBox() { return OUTLINE_BOX; }

    @SideOnly(Side.CLIENT)
    @Override
    public AxisAlignedBB getRenderBoundingBox() {
        // Same extent as OUTLINE_BOX but in world coordinates, so the model is not culled when
        // only its edges are on screen.
        return new AxisAlignedBB(this.field_174879_c.func_177982_a(-1, 0, -1), this.field_174879_c.func_177982_a(2, 3, 2));
    }

    // Zero opacity lets light pass through the block, whose model fills more space than one cube.
    @Override
    protected int getLightOpacity() { return 0; }

    public MachineContainer createContainer(EntityPlayer player) {
        return new MachineContainer(player, this);
    }

    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(EntityPlayer player, boolean isAdmin) {
        return new SmartBeehiveGui(this.createContainer(player));
    }

    // Delegates to createContainer, so the server container matches the one wrapped by getGui on
    // the client.
    public ContainerBase<?> getGuiContainer(EntityPlayer player) {
        return this.createContainer(player);
    }
}
