// Stand-in for Minecraft 1.12.2's net.minecraft.item.Item (with Forge's additions): names, stack limit, creative tab, default uses and tooltips.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;

public class Item {
    // Filled by setRegistryName.
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();
    // Filled by the ItemBlock constructor.
    public static final Map<Block, Item> field_179220_a = new HashMap<>();
    protected int field_77777_bU = 64;
    public CreativeTabs field_77701_a;
    private String name;
    private ResourceLocation registryName;

    public static Item func_150898_a(Block block) {
        Item item = field_179220_a.get(block);
        return item == null ? Items.field_190931_a : item;
    }

    /**
     * Registers the item at once and lets a later call replace the name; Forge throws when a name
     * is already set and leaves registering to its registry events.
     */
    public Item setRegistryName(ResourceLocation name) {
        registryName = name;
        field_150901_e.func_82595_a(name, this);
        return this;
    }

    public Item setRegistryName(String domain, String path) { return setRegistryName(new ResourceLocation(domain, path)); }
    public ResourceLocation getRegistryName() { return registryName; }

    public Item func_77655_b(String name) {
        this.name = name;
        return this;
    }

    public String func_77658_a() { return "item." + name; }
    public String func_77667_c(ItemStack stack) { return func_77658_a(); }
    public String func_77657_g(ItemStack stack) { return func_77667_c(stack); }
    public String func_77653_i(ItemStack stack) { return I18n.func_135052_a(func_77657_g(stack) + ".name").trim(); }

    public Item func_77625_d(int max) {
        field_77777_bU = max;
        return this;
    }

    public int getItemStackLimit(ItemStack stack) { return field_77777_bU; }

    /**
     * The flag is dropped in this stub; Minecraft keeps it for getHasSubtypes.
     */
    public Item func_77627_a(boolean subtypes) { return this; }

    public Item func_77637_a(CreativeTabs tab) {
        field_77701_a = tab;
        return this;
    }

    /**
     * An item with no tab set still matches CreativeTabs.field_78027_g here; Minecraft first
     * requires the item's own tab to be non-null.
     */
    protected boolean func_194125_a(CreativeTabs tab) { return tab == CreativeTabs.field_78027_g || tab == field_77701_a; }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) {
            items.add(new ItemStack(this));
        }
    }

    public EnumRarity func_77613_e(ItemStack stack) { return EnumRarity.COMMON; }
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) { }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }

    public EnumActionResult onItemUseFirst(EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, EnumHand hand) {
        return EnumActionResult.PASS;
    }

    public boolean onDroppedByPlayer(ItemStack stack, EntityPlayer player) { return true; }
    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) { }
    /**
     * Registers nothing here; Minecraft stores the getter under the key.
     */
    protected final void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) { }
    public void setTileEntityItemStackRenderer(TileEntityItemStackRenderer renderer) { }
}
