/*
 * Generator that burns uranium blocks from a one-item fuel slot. Each consumed block adds
 * FUEL_PER_ITEM fuel, and the base generator counts as converting while fuel is positive. While
 * active, the client shows furnace-style flames. The screen and container are both built from
 * IC2's shared generator XML definition, which reads the fuel bar through getGuiValue("fuel").
 */
package unnamed;

import ic2.core.ContainerBase;
import ic2.core.block.generator.tileentity.TileEntityBaseGenerator;
import ic2.core.block.invslot.InvSlotConsumableItemStack;
import ic2.core.block.machine.tileentity.TileEntityIronFurnace;
import ic2.core.block.type.ResourceBlock;
import ic2.core.gui.dynamic.DynamicContainer;
import ic2.core.gui.dynamic.DynamicGui;
import ic2.core.gui.dynamic.GuiParser;
import ic2.core.gui.dynamic.IGuiValueProvider;
import ic2.core.ref.BlockName;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.xml.sax.SAXException;

public class UraniumReactorTile extends TileEntityBaseGenerator implements IGuiValueProvider {
    /**
     * EU_PER_TICK and CAPACITY go to the base constructor along with 4; FUEL_PER_ITEM is the fuel
     * credited per consumed block.
     */
    public static final int
            EU_PER_TICK = 834,
            LARGE_LIMIT = 1000000,
            FUEL_PER_ITEM = 1199,
            CAPACITY = 40000;

    /**
     * The accepted-item list is captured once, when the tile is constructed.
     */
    public final InvSlotConsumableItemStack fuelSlot =
            new InvSlotConsumableItemStack(this, "fuel", 1, this.getFuelStacks());

    private ItemStack[] getFuelStacks() {
        ItemStack itemStack = BlockName.resource.getItemStack(ResourceBlock.uranium_block);

        // A null lookup gives an empty array, so the slot accepts no items rather than holding a
        // null entry.
        if (itemStack == null) {
            return new ItemStack[0];
        }

        return new ItemStack[]{itemStack};
    }

    public UraniumReactorTile() {
        super(EU_PER_TICK, 4, CAPACITY);
    }

    @SideOnly(value = Side.CLIENT)
    @Override
    protected void updateEntityClient() {
        super.updateEntityClient();
        if (this.getActive()) {
            TileEntityIronFurnace.showFlames(this.func_145831_w(), this.field_174879_c, this.getFacing());
        }
    }

    public double getFuelFraction() {
        // Reports fuel as a fraction of one block's worth: 600 fuel gives about 0.5, more than
        // 1199 gives above 1, and zero or negative fuel gives 0.
        return this.fuel <= 0 ? 0.0 : (double) this.fuel / FUEL_PER_ITEM;
    }

    @Override
    public boolean gainFuel() {
        // A null result or one for which func_190926_b is true adds nothing and returns false, as
        // happens with an empty slot.
        ItemStack stack = this.fuelSlot.consume(1);
        if (stack != null && !stack.func_190926_b()) {
            this.fuel += FUEL_PER_ITEM;
            return true;
        }
        return false;
    }

    @Override
    public boolean isConverting() {
        return this.fuel > 0;
    }

    @Override
    public String getOperationSoundFile() {
        return "Generators/NuclearReactor/NuclearReactorLoop.ogg";
    }

    @Override
    public double getGuiValue(String name) {
        if ("fuel".equals(name)) {
            return this.getFuelFraction();
        }
        // Any other name throws, so the GUI definition may only ask for "fuel".
        throw new IllegalArgumentException();
    }

    public GuiParser.GuiNode buildGuiNode() {
        try {
            // Parsed again on each call, for both the container and the screen; IO or XML parse
            // failures are rethrown as an unchecked RuntimeException.
            return GuiParser.parse(new ResourceLocation("ic2", "guidef/generator.xml"), this.teBlock.getTeClass());
        } catch (IOException | SAXException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public ContainerBase<? extends TileEntityBaseGenerator> getGuiContainer(EntityPlayer player) {
        return DynamicContainer.create(this, player, this.buildGuiNode());
    }

    @SideOnly(value = Side.CLIENT)
    @Override
    public GuiScreen getGui(EntityPlayer player, boolean isAdmin) {
        return DynamicGui.create(this, player, this.buildGuiNode());
    }
}
