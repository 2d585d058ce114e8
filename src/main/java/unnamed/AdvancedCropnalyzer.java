/*
 * A hand-held electric IC2 item that opens a CropnalyzerInventory GUI and drives its scan from the
 * item's own update. Using it builds the inventory through getInventory and passes it to
 * launchGui. Each update ticks that inventory only while the player's open container is a
 * CropnalyzerContainer bound to this same stack. Dropping that stack runs func_71053_j on the
 * player.
 */
package unnamed;

import ic2.core.IC2;
import ic2.core.IHasGui;
import ic2.core.item.BaseElectricItem;
import ic2.core.item.IHandHeldInventory;
import ic2.core.util.StackUtil;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Предмет ручного инструмента - Улучшенный Анализатор.
 */
public class AdvancedCropnalyzer extends BaseElectricItem implements IHandHeldInventory {

    public AdvancedCropnalyzer() {
        // Passes null for the first argument, then 1,000,000 as the charge capacity, 512 as the
        // transfer limit and 3 as the energy tier of BaseElectricItem.
        super(null, 1_000_000, 512, 3);
    }

    public void registerModels() {

        ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(
                "ic2plus:tools/advanced_cropnalyzer"
        ));
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = StackUtil.get(player, hand);
        // The GUI opens only when IC2.platform.isSimulating() holds and func_70093_af is false,
        // but SUCCESS with the same stack is returned in every case.
        if (IC2.platform.isSimulating() && !player.func_70093_af()) {
            IC2.platform.launchGui(player, this.getInventory(player, stack));
        }

        return new ActionResult(EnumActionResult.SUCCESS, stack);
    }

    // The open GUI's inventory scans while its cropnalyzer is in the player's inventory
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
        // Work happens only when field_72995_K is false, and isThisContainer matches the open
        // container to this exact stack, so carrying a second cropnalyzer never ticks another
        // one's GUI twice.
        if (!world.field_72995_K && entity instanceof EntityPlayer) {
            Container container = ((EntityPlayer) entity).field_71070_bA;
            if (container instanceof CropnalyzerContainer && ((CropnalyzerContainer) container).base.isThisContainer(stack)) {
                ((CropnalyzerContainer) container).base.tick();
            }
        }
    }

    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.RARE;
    }

    @Override
    public IHasGui getInventory(EntityPlayer player, ItemStack item) {
        return new CropnalyzerInventory(player, item);
    }

    @Override
    public boolean onDroppedByPlayer(ItemStack stack, EntityPlayer player) {
        // Only EntityPlayerMP players with a non-empty stack are checked, and the method returns
        // true on every path, so the drop itself is never blocked.
        if (player instanceof EntityPlayerMP && !StackUtil.isEmpty(stack)) {
            Container container = player.field_71070_bA;
            if (container instanceof CropnalyzerContainer) {
                CropnalyzerInventory base = ((CropnalyzerContainer) container).base;
                // The func_71053_j call is limited to the stack that backs the open GUI, and
                // dropping any other stack leaves the container alone.
                if (base.isThisContainer(stack)) {
                    player.func_71053_j();
                }
            }
        }

        return true;
    }

    public String func_77658_a() {
        return "ic2plus.tools.advanced_cropnalyzer";
    }
}
