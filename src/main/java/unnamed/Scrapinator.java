/*
 * Runs a three-stage scrap pipeline. Input items become scrap, scrap is packed nine to a box, and
 * boxes are opened into random loot drawn from a shared weighted table. Scrap and boxes are held
 * in two capped counters rather than slots. Each server tick drains matching input stacks into
 * those counters, advances whichever stages apply on a single energy charge, and in SCRAP or BOX
 * mode pushes a counter out as items. The mode arrives from the client as an index, and
 * loadScrapTable must fill the table before any box can open.
 */
package unnamed;

import dev.jalrevio.ic2plus.Ic2Plus;
import dev.jalrevio.ic2plus.Ic2PlusConfig;
import dev.jalrevio.ic2plus.TrackedField;

import ic2.api.network.INetworkClientTileEntityEventListener;
import ic2.api.recipe.Recipes;
import ic2.api.upgrade.IUpgradableBlock;
import ic2.api.upgrade.UpgradableProperty;
import ic2.core.ContainerBase;
import ic2.core.IHasGui;
import ic2.core.block.invslot.InvSlot;
import ic2.core.block.invslot.InvSlotConsumableItemStack;
import ic2.core.block.invslot.InvSlotOutput;
import ic2.core.block.invslot.InvSlotUpgrade;
import ic2.core.block.machine.tileentity.TileEntityElectricMachine;
import ic2.core.util.StackUtil;

import java.util.EnumSet;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class Scrapinator extends TileEntityElectricMachine implements INetworkClientTileEntityEventListener, IUpgradableBlock, IHasGui
{
    // Scrap results keyed by the cumulative chance up to and including each entry
    public static final TreeMap<Double, ItemStack> SCRAP_TABLE = new TreeMap<>();
    /**
     * Holds the running total of all chances added, and serves as the upper bound of the random
     * draw when a box opens.
     */
    private static double cumulativeChance;

    public static final int TIER = 2;
    public static final int MAX_ENERGY = 25000;
    public static final int ENERGY_PER_TICK = 128;
    public static final int OPERATION_LENGTH = 100;
    public static final int OUTPUT_SLOT_COUNT = 20;
    public static final int BOX_OPENING_LENGTH = 20;
    public static final int MAX_SCRAP_COUNT = 1024;
    public static final int MAX_SCRAP_BOX_COUNT = 64;
    // Nine scrap pack one scrap box, as in IC2's recipe
    private static final int SCRAP_PER_BOX = 9;
    // Config entry: modid:name=chance or modid:name@meta=chance
    private static final Pattern ENTRY = Pattern.compile("([^@=]+:[^@=]+)(?:@(\\d+))?=(\\d*\\.?\\d+)");

    public final InvSlotUpgrade upgradeSlot;
    public final InvSlot inputSlot;
    public final InvSlotConsumableItemStack emptyBoxSlot;
    public final InvSlotOutput outputSlot;

    @TrackedField
    private ScrapinatorMode mode = ScrapinatorMode.BOX_OPENING;
    @TrackedField
    private double guiScrapProgress;
    @TrackedField
    private double guiBoxProgress;
    @TrackedField
    private double guiBoxOpeningProgress;
    @TrackedField
    private int scrapCount = 0;
    @TrackedField
    private int scrapBoxCount = 0;

    /**
     * Counts ticks spent on the current item. It advances only on ticks that paid for energy and
     * had an item to recycle.
     */
    private int operationTicks;

    public double getGuiScrapProgress() {
        return guiScrapProgress;
    }

    public double getGuiBoxProgress() {
        return guiBoxProgress;
    }

    public double getGuiBoxOpeningProgress() {
        return guiBoxOpeningProgress;
    }

    public int getScrapCount() {
        return scrapCount;
    }

    public int getScrapBoxCount() {
        return scrapBoxCount;
    }

    public ScrapinatorMode getMode() {
        return mode;
    }

    public Scrapinator()
    {
        super(MAX_ENERGY, TIER);
        this.inputSlot = new InvSlot(this, "input", InvSlot.Access.I, 9, InvSlot.InvSide.TOP) {
            @Override
            public boolean accepts(ItemStack stack) {
                // empty scrap boxes are not accepted as input
                return !stack.func_77973_b().equals(ModItems.emptyScrapBox);
            }
        };
        this.outputSlot = new InvSlotOutput(this, "output", OUTPUT_SLOT_COUNT);
        // Insertion into the empty-box slot is allowed only when enableEmptyBox is set. Otherwise
        // access is NONE and packing needs no boxes.
        this.emptyBoxSlot = new InvSlotConsumableItemStack(this, "emptyBoxInput",
                Ic2PlusConfig.scrapinator.enableEmptyBox ? InvSlot.Access.I : InvSlot.Access.NONE, 3, InvSlot.InvSide.SIDE,
                new ItemStack(ModItems.emptyScrapBox));
        this.upgradeSlot = new InvSlotUpgrade(this, "upgrade", 4);
    }

    public BeehiveContainer createContainer(final EntityPlayer player) {
        return new BeehiveContainer(player, this);
    }

    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(final EntityPlayer player, final boolean isAdmin) {
        return new ScraponatorGui(createContainer(player));
    }

    public void onGuiClosed(final EntityPlayer player) {
    }

    @Override
    public double getEnergy() {
        return energy.getEnergy();
    }

    @Override
    public boolean useEnergy(double amount) {
        return energy.useEnergy(amount);
    }

    @Override
    public Set<UpgradableProperty> getUpgradableProperties() {
        return EnumSet.of(
                UpgradableProperty.Augmentable,
                UpgradableProperty.EnergyStorage,
                UpgradableProperty.Transformer,
                UpgradableProperty.Processing,
                UpgradableProperty.ItemProducing,
                UpgradableProperty.ItemConsuming
        );
    }

    @Override
    public void onNetworkEvent(final EntityPlayer player, final int event) {
        // The event is an index into ScrapinatorMode.values(), and an out-of-range index is
        // ignored. Leaving BOX_OPENING clears the opening progress. Switching to SCRAP, the only
        // mode that does not pack, clears the packing progress.
        final ScrapinatorMode[] modes = ScrapinatorMode.values();
        if (event < 0 || event >= modes.length) {
            return;
        }
        this.mode = modes[event];
        if (this.mode != ScrapinatorMode.BOX_OPENING) {
            this.guiBoxOpeningProgress = 0.0;
        }
        if (this.mode != ScrapinatorMode.BOX && this.mode != ScrapinatorMode.BOX_OPENING) {
            this.guiBoxProgress = 0.0;
        }
    }

    public ContainerBase<?> getGuiContainer(final EntityPlayer player) {
        return createContainer(player);
    }

    private static void addSizedScrapEntry(ItemStack stack, Float chance)
    {
        // Adds one entry per stack size; food, dust and ore results get a lower chance
        if (stack.func_77973_b() instanceof ItemTool) {
            return;
        }
        // Example: a drop whose registry name contains "dust", with chance 0.9, gives five entries
        // of 0.3 each for sizes 1 to 5, 1.5 in total. A name containing both "dust" and "ore" ends
        // with sizes 1 to 2 at chance / 3 / 1.5. The given stack is reused for its own size, and
        // every other size is a copy.
        float entryChance = chance;
        int maxSize = 1;
        if (stack.func_77973_b() == Items.field_151105_aU || stack.func_77973_b() instanceof ItemFood) {
            entryChance /= 10.0F;
        }
        String registryName = Objects.requireNonNull(Item.field_150901_e.func_177774_c(stack.func_77973_b())).toString();
        if (registryName.contains("dust")) {
            maxSize = 5;
            entryChance /= 3.0F;
        }
        if (registryName.contains("ore")) {
            maxSize = 2;
            entryChance = (float) (entryChance / 1.5);
        }
        for (int size = 1; size <= maxSize; size++) {
            ItemStack sizedStack = stack.func_190916_E() == size ? stack : StackUtil.copyWithSize(stack, size);
            Scrapinator.cumulativeChance += entryChance;
            SCRAP_TABLE.put(Scrapinator.cumulativeChance, sizedStack);
        }
    }

    private static void addScrapEntry(ItemStack resultStack, Float chance)
    {
        // Add scrap entry without size dependencies
        Scrapinator.cumulativeChance += chance;
        SCRAP_TABLE.put(Scrapinator.cumulativeChance, resultStack);
    }

    // Called at post-init: IC2's scrap-box drops by size, then, when enabled, the config entries; a malformed one is skipped
    public static void loadScrapTable() {
        // IC2's drops always enter the table; the config flag controls only the extra entries.
        Recipes.scrapboxDrops.getDrops().forEach(Scrapinator::addSizedScrapEntry);
        if (!Ic2PlusConfig.scrapinator.enabled) {
            return;
        }
        for (String entry : Ic2PlusConfig.scrapinator.entries) {
            Matcher m = ENTRY.matcher(entry);
            Item item = m.matches() ? Item.field_150901_e.func_82594_a(new ResourceLocation(m.group(1))) : null;
            if (item == null) {
                Ic2Plus.logger.warn("Skipping scrapinator entry {}", entry);
                continue;
            }
            // Config entries are added at size 1 with their chance unchanged. Without @meta, the
            // meta is 0.
            addScrapEntry(new ItemStack(item, 1, m.group(2) == null ? 0 : Integer.parseInt(m.group(2))), Float.parseFloat(m.group(3)));
        }
    }

    @Override
    protected void updateEntityServer() {
        super.updateEntityServer();
        ItemStack scrap = ScrapinatorMode.SCRAP.getCachedStack(), box = ScrapinatorMode.BOX.getCachedStack();
        int other = -1;
        // Scrap and scrap boxes go to their counters as far as these hold; other items wait to become scrap
        for (int i = 0; i < inputSlot.size(); i++) {
            ItemStack stack = inputSlot.get(i);
            boolean isScrap = stack.func_77969_a(scrap);
            if (isScrap || stack.func_77969_a(box)) {
                // Takes only what fits under the cap. For example, with scrapCount 1000 a stack of
                // 64 scrap moves 24 and leaves 40 in the slot.
                int n = Math.min(stack.func_190916_E(), isScrap ? MAX_SCRAP_COUNT - scrapCount : MAX_SCRAP_BOX_COUNT - scrapBoxCount);
                if (isScrap) {
                    scrapCount += n;
                } else {
                    scrapBoxCount += n;
                }
                inputSlot.put(i, StackUtil.copyWithSize(stack, stack.func_190916_E() - n));
            } else if (other < 0 && !stack.func_190926_b()) {
                other = i;
            }
        }
        boolean recycle = other >= 0 && scrapCount < MAX_SCRAP_COUNT;
        // BOX and BOX_OPENING pack scrap; with enableEmptyBox each box takes an empty box from the side slots
        boolean pack = mode != ScrapinatorMode.SCRAP && scrapCount >= SCRAP_PER_BOX && scrapBoxCount < MAX_SCRAP_BOX_COUNT
                && (!Ic2PlusConfig.scrapinator.enableEmptyBox || emptyBoxSlot.consume(1, true) != null);
        // An empty table leaves boxes unopened, because the draw below needs at least one entry.
        boolean open = mode == ScrapinatorMode.BOX_OPENING && scrapBoxCount > 0 && !SCRAP_TABLE.isEmpty();
        // A working tick takes ENERGY_PER_TICK; an item makes one scrap and scrap a box in OPERATION_LENGTH ticks, a box opens in BOX_OPENING_LENGTH
        if ((recycle || pack || open) && energy.useEnergy(ENERGY_PER_TICK)) {
            if (recycle && ++operationTicks >= OPERATION_LENGTH) {
                operationTicks = 0;
                inputSlot.put(other, StackUtil.copyWithSize(inputSlot.get(other), inputSlot.get(other).func_190916_E() - 1));
                scrapCount++;
            }
            // Progress grows by 0.01 per paid tick, so a box takes about 100 ticks and uses 9
            // scrap.
            if (pack && (guiBoxProgress += 1.0 / OPERATION_LENGTH) >= 1) {
                guiBoxProgress = 0;
                scrapCount -= SCRAP_PER_BOX;
                scrapBoxCount++;
                if (Ic2PlusConfig.scrapinator.enableEmptyBox) {
                    emptyBoxSlot.consume(1);
                }
            }
            if (open && (guiBoxOpeningProgress += 1.0 / BOX_OPENING_LENGTH) >= 1) {
                // This is a weighted draw. With chances 2 and 1 the keys are 2.0 and 3.0, and a
                // roll of 0.8 × 3 = 2.4 selects the entry keyed 3.0. nextDouble stays below 1, so
                // the roll stays below the largest key and higherEntry always finds an entry.
                ItemStack loot = SCRAP_TABLE.higherEntry(field_145850_b.field_73012_v.nextDouble() * cumulativeChance).getValue();
                // If the output cannot take the loot, the box stays counted and progress stays at
                // or above 1, so the next paid tick draws again.
                if (outputSlot.canAdd(loot)) {
                    // A copy is output, so the table's own stack is never handed out.
                    outputSlot.add(loot.func_77946_l());
                    scrapBoxCount--;
                    guiBoxOpeningProgress = 0;
                }
            }
        }
        guiScrapProgress = (double) operationTicks / OPERATION_LENGTH;
        // SCRAP mode outputs the scrap counter, BOX mode the scrap box counter
        if (mode == ScrapinatorMode.SCRAP) {
            scrapCount -= output(scrap, scrapCount);
        } else if (mode == ScrapinatorMode.BOX) {
            scrapBoxCount -= output(box, scrapBoxCount);
        }
        upgradeSlot.tick();
    }

    // Puts up to a stack of count items into the output; returns how many went in
    private int output(ItemStack stack, int count) {
        // Example: count 100 with a cap of 64 tries 64. If 10 do not fit, 54 is returned and the
        // counter drops by 54.
        int n = Math.min(count, stack.func_77976_d());
        return n - outputSlot.add(StackUtil.copyWithSize(stack, n));
    }
}
