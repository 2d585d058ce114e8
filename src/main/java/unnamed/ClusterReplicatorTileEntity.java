/*
 * Runs a machine with five independent replication slots. Each slot holds a pattern stack, a UU
 * cost, processed UU, a mode and a selection index, kept as numbered fields and read or written
 * through slot-number accessors. Client GUI buttons arrive as integer events in onNetworkEvent,
 * which decodes a slot and an action and then edits that slot's index, mode and progress. The
 * constructor sets up energy, a fluid tank that takes only UU matter, five output stacks and two
 * upgrade slots. A GeckoLib controller loops "working" while the machine is active and "idle"
 * otherwise, and the machine covers a 3x3x3 region around and above its position.
 */
package unnamed;

import dev.jalrevio.ic2plus.TrackedField;

import ic2.api.network.INetworkClientTileEntityEventListener;
import ic2.api.upgrade.IUpgradableBlock;
import ic2.api.upgrade.UpgradableProperty;
import ic2.core.ContainerBase;
import ic2.core.IHasGui;
import ic2.core.block.comp.Fluids;
import ic2.core.block.invslot.InvSlotOutput;
import ic2.core.block.invslot.InvSlotUpgrade;
import ic2.core.block.machine.tileentity.TileEntityElectricMachine;
import ic2.core.block.machine.tileentity.TileEntityPatternStorage;
import ic2.core.init.Localization;
import ic2.core.network.GuiSynced;
import ic2.core.ref.FluidName;
import ic2.core.util.StackUtil;
import ic2.core.uu.UuIndex;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class ClusterReplicatorTileEntity extends TileEntityElectricMachine implements MultiblockMaster, INetworkClientTileEntityEventListener, IUpgradableBlock, IHasGui, IAnimatable {
    public static final int TIER = 11;
    public static final int MAX_ENERGY = 100000000;
    public static final int TANK_CAPACITY = 50000;
    public static final double UU_ENERGY_COST = 50000000.0;
    public static final double DEFAULT_DISCOUNT = 0.9;

    private final AnimationFactory animationFactory = new AnimationFactory(this);

    public static final int PATTERN_COUNT = 5;
    public static final int MAX_PATTERN_INDEX = PATTERN_COUNT - 1;

    /**
     * Offsets of the other 26 cells of the 3x3x3 region, built once when the class loads.
     */
    public static final BlockPos[] NEIGHBOR_OFFSETS = createNeighborOffsets();

    /**
     * Replication mode of a pattern slot.
     */
    public enum Mode {
        /**
         * The modeN fields store these ordinals, so reordering the constants changes what stored
         * or synced values mean. Ordinal 0 is STOPPED.
         */
        STOPPED,
        SINGLE,
        REPEAT
    }

    // Pattern storage index constants for code readability
    private static final int SLOT_0 = 0;
    private static final int SLOT_1 = 1;
    private static final int SLOT_2 = 2;
    private static final int SLOT_3 = 3;
    private static final int SLOT_4 = 4;
    private static final int SLOT_5 = 5;

    /**
     * getUpgradableProperties returns this set as is, so every instance hands out the same object.
     */
    private static final Set<UpgradableProperty> UPGRADABLE_PROPERTIES =
        EnumSet.of(UpgradableProperty.ItemProducing, UpgradeModuleItem.UU_DISCOUNT);

    /**
     * Coordinates are relative to the block's own corner. The box reaches one block past it on
     * each horizontal side and two blocks above, which is the same region isNeighbor checks.
     */
    private static final AxisAlignedBB OUTLINE_BOX = new AxisAlignedBB(-1.0, 0.0, -1.0, 2.0, 3.0, 2.0);

    private double cachedMultiplier;
    
    private boolean needsUpdate = false;
    
    private boolean wasInMachines = false;
    private boolean stateChanged = false;

    protected final Fluids fluids;
    /**
     * The predicate set in the constructor lets only UU matter in, up to TANK_CAPACITY (50000).
     */
    @GuiSynced
    @TrackedField
    public final FluidTank fluidTank;
    /** Output slot for replicated items */
    public final InvSlotOutput outputSlot;
    /** Upgrade slot */
    public final InvSlotUpgrade upgradeSlot;

    // Per-slot pattern and processing state
    @TrackedField public ItemStack pattern0;
    @TrackedField public ItemStack pattern1;
    @TrackedField public ItemStack pattern2;
    @TrackedField public ItemStack pattern3;
    @TrackedField public ItemStack pattern4;

    /**
     * UU built up toward slot N's current pattern. It is set to zero when the index steps or the
     * slot is stopped, and getProgress divides it by patternUuN.
     */
    @TrackedField public double uuProcessed0;
    @TrackedField public double uuProcessed1;
    @TrackedField public double uuProcessed2;
    @TrackedField public double uuProcessed3;
    @TrackedField public double uuProcessed4;

    // UU cost of each pattern
    @TrackedField public double patternUu0;
    @TrackedField public double patternUu1;
    @TrackedField public double patternUu2;
    @TrackedField public double patternUu3;
    @TrackedField public double patternUu4;

    /**
     * Mode ordinals per slot. The int default of 0 makes a new slot STOPPED, and getReplicatorMode
     * also maps any out-of-range value to STOPPED.
     */
    @TrackedField public int mode0;
    @TrackedField public int mode1;
    @TrackedField public int mode2;
    @TrackedField public int mode3;
    @TrackedField public int mode4;

    /**
     * Selects an entry in 0..maxIndex-1. onNetworkEvent wraps it around at both ends and leaves it
     * alone while maxIndex is 0.
     */
    @TrackedField public int index0;
    @TrackedField public int index1;
    @TrackedField public int index2;
    @TrackedField public int index3;
    @TrackedField public int index4;

    /**
     * A value of 0 turns off index stepping for every slot.
     */
    @TrackedField public int maxIndex;
    @TrackedField public double discountMultiplier = DEFAULT_DISCOUNT;

    /**
     * The tank is registered through the Fluids component added on the line before it. The output
     * inventory holds PATTERN_COUNT stacks, and the upgrade inventory holds two.
     */
    public ClusterReplicatorTileEntity() {
        super(MAX_ENERGY, TIER);
        this.outputSlot = new InvSlotOutput(this, "output", PATTERN_COUNT);
        this.upgradeSlot = new InvSlotUpgrade(this, "upgrade", 2);
        this.fluids = this.addComponent(new Fluids(this));
        this.fluidTank = this.fluids.addTank("fluidTank", TANK_CAPACITY, Fluids.fluidPredicate(FluidName.uu_matter.getInstance()));
    }

    /**
     * Walks x from -1 to 1, y from 0 to 2 and z from -1 to 1, and skips (0,0,0). That gives
     * 3*3*3-1 = 26 entries, and y never goes below the machine.
     */
    private static BlockPos[] createNeighborOffsets() {
        List<BlockPos> positions = new ArrayList<>();

        for (int x = -1; x <= 1; ++x) {
            for (int y = 0; y <= 2; ++y) {
                for (int z = -1; z <= 1; ++z) {
                    if (x != 0 || y != 0 || z != 0) {
                        positions.add(new BlockPos(x, y, z));
                    }
                }
            }
        }

        return positions.toArray(new BlockPos[0]);
    }

    @Override
    public int getTier() {
        return TIER;
    }

    @Override
    protected void onPlaced(ItemStack stack, EntityLivingBase placer, EnumFacing facing) {
        super.onPlaced(stack, placer, facing);
        if (!this.func_145831_w().field_72995_K) {
            this.placeProxies();
        }
    }

    // Energy storage access
    @Override
    public double getEnergy() {
        return this.energy.getEnergy();
    }

    @Override
    public double getMaxEnergy() {
        return this.energy.getCapacity();
    }

    public boolean useEnergy(double amount) {
        return this.energy.useEnergy(amount);
    }

    // Pattern management 
    public ItemStack getPattern(int slot) {
        // Slot numbers outside 0 to 4 fall through to the default. The getters then return null or
        // 0, and the matching setters ignore the write, so a bad slot number raises no error.
        switch (slot) {
            case SLOT_0: return pattern0;
            case SLOT_1: return pattern1;
            case SLOT_2: return pattern2;
            case SLOT_3: return pattern3;
            case SLOT_4: return pattern4;
            default: return null;
        }
    }

    public void setPattern(int slot, ItemStack pattern) {
        switch (slot) {
            case SLOT_0: this.pattern0 = pattern; break;
            case SLOT_1: this.pattern1 = pattern; break;
            case SLOT_2: this.pattern2 = pattern; break;
            case SLOT_3: this.pattern3 = pattern; break;
            case SLOT_4: this.pattern4 = pattern; break;
        }
    }

    public double getUuProcessed(int slot) {
        switch (slot) {
            case SLOT_0: return uuProcessed0;
            case SLOT_1: return uuProcessed1;
            case SLOT_2: return uuProcessed2;
            case SLOT_3: return uuProcessed3;
            case SLOT_4: return uuProcessed4;
            default: return 0.0;
        }
    }

    public void setUuProcessed(int slot, double value) {
        switch (slot) {
            case SLOT_0: this.uuProcessed0 = value; break;
            case SLOT_1: this.uuProcessed1 = value; break;
            case SLOT_2: this.uuProcessed2 = value; break;
            case SLOT_3: this.uuProcessed3 = value; break;
            case SLOT_4: this.uuProcessed4 = value; break;
        }
    }

    public double getPatternUu(int slot) {
        switch (slot) {
            case SLOT_0: return patternUu0;
            case SLOT_1: return patternUu1;
            case SLOT_2: return patternUu2;
            case SLOT_3: return patternUu3;
            case SLOT_4: return patternUu4;
            default: return 0.0;
        }
    }

    public void setPatternUu(int slot, double value) {
        switch (slot) {
            case SLOT_0: this.patternUu0 = value; break;
            case SLOT_1: this.patternUu1 = value; break;
            case SLOT_2: this.patternUu2 = value; break;
            case SLOT_3: this.patternUu3 = value; break;
            case SLOT_4: this.patternUu4 = value; break;
        }
    }

    public int getMode(int slot) {
        switch (slot) {
            case SLOT_0: return mode0;
            case SLOT_1: return mode1;
            case SLOT_2: return mode2;
            case SLOT_3: return mode3;
            case SLOT_4: return mode4;
            default: return 0;
        }
    }

    public void setMode(int slot, int mode) {
        switch (slot) {
            case SLOT_0: this.mode0 = mode; break;
            case SLOT_1: this.mode1 = mode; break;
            case SLOT_2: this.mode2 = mode; break;
            case SLOT_3: this.mode3 = mode; break;
            case SLOT_4: this.mode4 = mode; break;
        }
    }

    public Mode getReplicatorMode(int slot) {
        int i = getMode(slot);
        // For example, a stored 2 gives REPEAT, while a stored 7 or -1 gives STOPPED instead of
        // throwing.
        return (i >= 0 && i < Mode.values().length) ? Mode.values()[i] : Mode.STOPPED;
    }

    public int getIndex(int slot) {
        switch (slot) {
            case SLOT_0: return index0;
            case SLOT_1: return index1;
            case SLOT_2: return index2;
            case SLOT_3: return index3;
            case SLOT_4: return index4;
            default: return 0;
        }
    }

    public void setIndex(int slot, int index) {
        switch (slot) {
            case SLOT_0: this.index0 = index; break;
            case SLOT_1: this.index1 = index; break;
            case SLOT_2: this.index2 = index; break;
            case SLOT_3: this.index3 = index; break;
            case SLOT_4: this.index4 = index; break;
        }
    }

    /** Outline box covering the 3x3x3 structure */
    public AxisAlignedBB getOutlineBoundingBox() {
        return OUTLINE_BOX;
    }

    @SideOnly(Side.CLIENT)
    public AxisAlignedBB getRenderBoundingBox(){

        // Same extents as OUTLINE_BOX, but shifted to this block's world position through
        // field_174879_c, so the render box spans the whole structure rather than a single block.
        return new AxisAlignedBB(this.field_174879_c.func_177982_a(-1,0,-1),this.field_174879_c.func_177982_a(2,3,2));
    }

    protected int getLightOpacity() {
        return 0; 
    }

    /** Check if position is within the 3x3x3 structure */
    private boolean isNeighbor(BlockPos pos) {
        // Differences on each axis from field_174879_c. A cell is accepted when deltaX and deltaZ
        // are in -1..1 and deltaY is in 0..2, which covers the NEIGHBOR_OFFSETS cells plus the
        // origin.
        int deltaX = pos.func_177958_n() - this.field_174879_c.func_177958_n();
        int deltaY = pos.func_177956_o() - this.field_174879_c.func_177956_o();
        int deltaZ = pos.func_177952_p() - this.field_174879_c.func_177952_p();

        return !(deltaX < -1)
                && !(deltaX > 1)
                && !(deltaY < 0)
                && !(deltaY > 2)
                && !(deltaZ < -1)
                && !(deltaZ > 1);
    }

    public Set<UpgradableProperty> getUpgradableProperties() {
        return UPGRADABLE_PROPERTIES;
    }

    public void onNetworkEvent(EntityPlayer player, int event) {
        // The event encodes slot*5 + action, with five actions from 0 to 4. For example, event 13
        // gives slot 2 and action 3 (start SINGLE), and event 25 gives slot 5, which the next
        // check rejects. Java division truncates toward zero, so an event of -3 gives slot 0 and
        // action -3, which matches no case.
        int slot = event / 5;
        int action = event % 5;

        if (slot < 0 || slot >= PATTERN_COUNT) return;

        switch (action) {
            case 0: 
                // Steps back only while the slot is stopped, so these buttons don't move a running
                // slot's index. With maxIndex 4 and index 0, the result wraps to 3. Progress is
                // cleared because it belonged to the previous entry.
                if (getReplicatorMode(slot) == Mode.STOPPED && this.maxIndex > 0) {
                    int newIndex = getIndex(slot) - 1;
                    if (newIndex < 0) {
                        newIndex = this.maxIndex - 1;
                    }
                    setIndex(slot, newIndex);
                    setUuProcessed(slot, 0);
                    refreshInfo();
                }
                break;
            case 1: 
                // Mirrors case 0 in the other direction: with maxIndex 4, index 3 wraps to 0.
                if (getReplicatorMode(slot) == Mode.STOPPED && this.maxIndex > 0) {
                    int newIndex = getIndex(slot) + 1;
                    if (newIndex >= this.maxIndex) {
                        newIndex = 0;
                    }
                    setIndex(slot, newIndex);
                    setUuProcessed(slot, 0);
                    refreshInfo();
                }
                break;
            case 2:
                // Stopping has no pattern check and always discards progress, so a restart begins
                // from zero.
                setMode(slot, Mode.STOPPED.ordinal());
                setUuProcessed(slot, 0);
                break;
            case 3: 
                // Starting needs a pattern in the slot. Progress is kept here, so switching
                // between SINGLE and REPEAT keeps the UU already built up.
                if (getPattern(slot) != null) {
                    setMode(slot, Mode.SINGLE.ordinal());
                }
                break;
            case 4: 
                if (getPattern(slot) != null) {
                    setMode(slot, Mode.REPEAT.ordinal());
                }
                break;
        }
    }

    private <E extends TileEntity & IAnimatable> PlayState handleAnimation(AnimationEvent<E> event){
        // Determine animation based on active state
        if (this.getActive()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("working", true));
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", true));
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        // The transition length is 0, so the switch between "idle" and "working" is immediate.
        animationData.addAnimationController(new AnimationController(this,"controller",0,this::handleAnimation));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.animationFactory;
    }

    /**
     * getGui wraps a fresh container of this same class in the client screen.
     */
    public ContainerBase<ClusterReplicatorTileEntity> getGuiContainer(EntityPlayer player) {
        return new ClusterReplicatorContainer(player, this);
    }

    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(EntityPlayer player, boolean isAdmin) {
        return new ReplicatorGui(new ClusterReplicatorContainer(player, this));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void addInformation(ItemStack stack, List<String> tooltip, ITooltipFlag advanced) {
        super.addInformation(stack, tooltip, advanced);
        // Added after the superclass lines, so the description comes last.
        tooltip.add(Localization.translate("ic2plus.machines.cluster_replicator.description"));
    }

    @Override
    public void onGuiClosed(EntityPlayer player) {
    }

    // Replication progress as a fraction (0.0 to 1.0)
    public double getProgress(int slot) {
        // A cost of zero or less returns 0, which avoids dividing by zero. For example, cost 8
        // with 2 processed gives 0.25, and 10 processed is clamped to 1.0.
        double totalUu = getPatternUu(slot);
        if (totalUu <= 0) return 0.0;
        double processed = getUuProcessed(slot);
        return Math.min(processed / totalUu, 1.0);
    }

    // Replication progress percentage (0 to 100)
    public int getProgressPercent(int slot) {
        // The cast truncates, so 0.999 becomes 99 and only a full 1.0 shows 100.
        return (int) (getProgress(slot) * 100);
    }

    // The patterns of the storages touching the structure, in order; each row takes the one its index picks.
    public void refreshInfo() {
        List<ItemStack> patterns = new ArrayList<>();
        for (TileEntity te : getOuterNeighbors()) {
            if (te instanceof TileEntityPatternStorage) {
                patterns.addAll(((TileEntityPatternStorage) te).getPatterns());
            }
        }
        this.maxIndex = patterns.size();
        for (int slot = 0; slot < PATTERN_COUNT; slot++) {
            ItemStack pattern = getIndex(slot) < this.maxIndex ? patterns.get(getIndex(slot)) : null;
            setPattern(slot, pattern);
            setPatternUu(slot, pattern == null ? 0.0 : UuIndex.instance.getInBuckets(pattern) * this.discountMultiplier);
        }
    }

    @Override
    protected void updateEntityServer() {
        super.updateEntityServer();
        this.upgradeSlot.tick();
        double multiplier = DEFAULT_DISCOUNT;
        boolean autoOutput = false;
        for (int i = 0; i < this.upgradeSlot.size(); i++) {
            ItemStack module = this.upgradeSlot.get(i);
            // Each discount module applies DEFAULT_DISCOUNT again, once per tier (T1 once, T2 twice).
            if (ModItems.upgradeModule.isModuleType(module, ModuleType.uu_discount_t1)) multiplier *= DEFAULT_DISCOUNT;
            if (ModItems.upgradeModule.isModuleType(module, ModuleType.uu_discount_t2)) multiplier *= DEFAULT_DISCOUNT * DEFAULT_DISCOUNT;
            autoOutput |= ModItems.upgradeModule.isModuleType(module, ModuleType.replicator_auto_output);
        }
        this.discountMultiplier = multiplier;
        // Storages may change at any time, so the rows are refreshed every tick.
        refreshInfo();
        boolean active = false;
        for (int slot = 0; slot < PATTERN_COUNT; slot++) {
            ItemStack pattern = getPattern(slot);
            if (getReplicatorMode(slot) == Mode.STOPPED || pattern == null) continue;
            active = true;
            double cost = getPatternUu(slot);
            double processed = getUuProcessed(slot);
            // The whole mB still missing (past rounding dust), drawn as far as the tank and the energy (UU_ENERGY_COST per bucket) reach.
            int need = (int) Math.ceil((cost - processed) * 1000 - 1e-6);
            int mb = (int) Math.min(need, Math.min(this.fluidTank.getFluidAmount(), getEnergy() * 1000 / UU_ENERGY_COST));
            if (mb > 0) {
                this.fluidTank.drain(mb, true);
                useEnergy(mb * UU_ENERGY_COST / 1000);
                processed += mb / 1000.0;
            }
            ItemStack product = StackUtil.copyWithSize(pattern, 1);
            if (mb >= need && this.outputSlot.canAdd(product)) {
                this.outputSlot.add(product);
                processed -= cost;
                if (getReplicatorMode(slot) == Mode.SINGLE) setMode(slot, Mode.STOPPED.ordinal());
            }
            setUuProcessed(slot, processed);
        }
        setActive(active);
        if (autoOutput) pushOutput(this.outputSlot);
    }

    // Current discount multiplier
    public double getDiscountMultiplier() {
        return this.discountMultiplier;
    }
}
