/*
 * Provides one item that records a nuclear reactor's component layout and later lays it back into
 * a reactor. Using it on a reactor or one of its chambers resolves the reactor tile entity in
 * onItemUseFirst and passes it to copyOrPaste. copyOrPaste either writes a "layout" list into the
 * stack's NBT and moves the item to metadata 1, or, when the item is already at 1, reads that list
 * back. Sneak-using the item while it carries a tag wipes the tag and returns it to metadata 0.
 * Metadata also picks the translation key suffix, the model and the tooltip lines, so those three
 * follow the same 0/1 state.
 */
package unnamed;

import ic2.core.block.reactor.tileentity.TileEntityNuclearReactorElectric;
import ic2.core.block.reactor.tileentity.TileEntityReactorChamberElectric;
import ic2.core.util.StackUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ReactorSchematicItem extends Item {

    public ReactorSchematicItem() {
        this.func_77625_d(1);
        this.func_77627_a(true);
        this.func_77637_a(dev.jalrevio.ic2plus.Ic2Plus.creativeTab);
    }

    public EnumActionResult onItemUseFirst(EntityPlayer player, World world, final BlockPos pos,
            final EnumFacing side, final float hitX, final float hitY, final float hitZ, final EnumHand hand) {
        
        TileEntity reactor = world.func_175625_s(pos);

        // A chamber is redirected to the reactor it belongs to, so clicking either block works on
        // the same reactor.
        if (reactor instanceof TileEntityReactorChamberElectric) {
            reactor = ((TileEntityReactorChamberElectric) reactor).getReactorInstance();
        }

        // Any other block returns PASS, so normal use of that block goes on.
        if (!(reactor instanceof TileEntityNuclearReactorElectric)) {
            return EnumActionResult.PASS;
        }

        // Only the copy or paste is guarded by the world flag; SUCCESS below is returned in both
        // cases, so the click is consumed either way.
        if (!world.field_72995_K) {
            copyOrPaste(player, hand, (TileEntityNuclearReactorElectric) reactor);
        }

        return EnumActionResult.SUCCESS;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);

        // When both checks pass, the schematic is reset; otherwise the call falls through to the
        // base Item behaviour.
        if ((player.func_70093_af()) && (stack.func_77942_o())) {
            if (world.field_72995_K) {
                return new ActionResult(EnumActionResult.SUCCESS, stack);
            }

            // Dropping the tag and setting metadata 0 makes the item count as empty again, so its
            // next reactor use copies instead of pasting.
            stack.func_77982_d(null);
            stack.func_77964_b(0);

            player.func_184611_a(hand, stack);
            player.func_145747_a(new TextComponentTranslation("item.reactor_schematic.cleared", new Object[0]));

            return new ActionResult(EnumActionResult.SUCCESS, stack);
        }
        return super.func_77659_a(world, player, hand);
    }

    @Override
    public String func_77657_g(ItemStack stack) {
        // The base key gets ".stored" for metadata 1 and ".empty" for any other value, so an
        // unexpected metadata reads as empty.
        String key = super.func_77657_g(stack);

        if (stack.func_77952_i() == 1) {
            return key + ".stored";
        }
        return key + ".empty";
    }

    /**
     * Meta 0 maps to the registry name plus "_empty" and meta 1 to "_stored", matching the two
     * states that copyOrPaste switches between.
     */
    public void registerModels() {
        ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(this.getRegistryName() + "_empty#normal"));
        ModelLoader.setCustomModelResourceLocation(this, 1, new ModelResourceLocation(this.getRegistryName() + "_stored#normal"));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
        super.func_77624_a(stack, world, tooltip, advanced);

        // An empty schematic shows one extra line; a stored one shows two.
        if (stack.func_77952_i() == 0) {
            tooltip.add(I18n.func_135052_a("item.reactor_schematic.tooltip.empty", new Object[0]));
        } else {
            tooltip.add(I18n.func_135052_a("item.reactor_schematic.tooltip.encoded.0", new Object[0]));
            tooltip.add(I18n.func_135052_a("item.reactor_schematic.tooltip.encoded.1", new Object[0]));
        }
    }

    // Empty: copies each component (item and meta) with its x and y under "layout" and becomes stored.
    // Stored: puts each into its slot if empty and in range, moving one matching item from the player's inventory.
    private void copyOrPaste(EntityPlayer player, EnumHand hand, TileEntityNuclearReactorElectric reactor) {
        ItemStack schematic = player.func_184586_b(hand);
        // Because a compound is created when missing, nbt is never null in either branch below.
        NBTTagCompound nbt = StackUtil.getOrCreateNbtData(schematic);

        if (schematic.func_77952_i() == 0) {
            NBTTagList layout = new NBTTagList();
            // Rows run from 0 to 5, while columns stop at getReactorSize(), so a narrower reactor
            // is copied only up to its current width.
            for (int y = 0; y < 6; y++) {
                for (int x = 0; x < reactor.getReactorSize(); x++) {
                    ItemStack component = reactor.getItemAt(x, y);
                    if (!component.func_190926_b()) {
                        // Each entry is a fresh one-item stack of the same item and metadata, so
                        // the component's count and its own tag data are not kept; x and y are
                        // then added to that same compound.
                        NBTTagCompound entry = new ItemStack(component.func_77973_b(), 1, component.func_77960_j()).func_77955_b(new NBTTagCompound());
                        entry.func_74774_a("x", (byte) x);
                        entry.func_74774_a("y", (byte) y);
                        layout.func_74742_a(entry);
                    }
                }
            }
            // Writing under "layout" replaces any layout stored earlier.
            nbt.func_74782_a("layout", layout);
            schematic.func_77964_b(1);
            return;
        }

        // Type 10 selects compound entries, the form written by the copy branch.
        NBTTagList layout = nbt.func_150295_c("layout", 10);
        for (int i = 0; i < layout.func_74745_c(); i++) {
            NBTTagCompound entry = layout.func_150305_b(i);
            int x = entry.func_74771_c("x"), y = entry.func_74771_c("y");
            ItemStack component = new ItemStack(entry);
            // A slot is filled only when its column fits the target reactor, the slot is empty and
            // the reactor slot accepts the item, so existing parts are never overwritten. For
            // example, an entry with x = 5 is skipped when getReactorSize() returns 5.
            if (x < reactor.getReactorSize() && reactor.getItemAt(x, y).func_190926_b() && reactor.reactorSlot.accepts(component)) {
                // The first matching inventory stack gives up one item; if nothing matches, the
                // slot stays empty and the next entry is tried.
                for (ItemStack stack : player.field_71071_by.field_70462_a) {
                    if (component.func_77969_a(stack)) {
                        reactor.setItemAt(x, y, StackUtil.copyWithSize(stack, 1));
                        stack.func_190918_g(1);
                        break;
                    }
                }
            }
        }
    }
}
