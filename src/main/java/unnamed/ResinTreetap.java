/*
 * Electric treetap that extracts from wet rubber wood. Using it on such a spot spends energy,
 * dries the spot and drops resin or rubber, chosen by a boolean NBT flag. Sneak-using it in the
 * air flips that flag. The flag also picks the display name and feeds a model property, so the
 * item's look follows the mode. After a successful extraction an item event is sent, and
 * onNetworkEvent plays the treetap sound.
 */
package unnamed;

import ic2.api.item.ElectricItem;
import ic2.api.network.INetworkItemEventListener;
import ic2.core.IC2;
import ic2.core.audio.PositionSpec;
import ic2.core.block.BlockRubWood;
import ic2.core.item.tool.ItemElectricTool;
import ic2.core.item.type.CraftingItemType;
import ic2.core.item.type.MiscResourceType;
import ic2.core.ref.BlockName;
import ic2.core.ref.ItemName;
import ic2.core.util.StackUtil;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ResinTreetap extends ItemElectricTool implements INetworkItemEventListener {

    /**
     * A stack with no NBT at all counts as rubber mode.
     */
    public static final String RESIN_MODE_TAG = "borealis:resinMode";
    private static final TextComponentTranslation RESIN_TEXT = new TextComponentTranslation("ic2.misc_resource.resin");
    private static final TextComponentTranslation RUBBER_TEXT = new TextComponentTranslation("ic2.crafting.rubber");
    /**
     * Both names are built once when the class loads, each shaped as the treetap name, " - ", then
     * the mode name.
     */
    private static final ITextComponent resinName = buildName(RESIN_TEXT);
    private static final ITextComponent rubberName = buildName(RUBBER_TEXT);

    public ResinTreetap() {
        super(null, 120);
        this.func_77637_a(dev.jalrevio.ic2plus.Ic2Plus.creativeTab);
        this.maxCharge = 100000;
        this.transferLimit = 1000;
        this.tier = 2;
    }

    private static ITextComponent buildName(TextComponentTranslation suffix) {
        return new TextComponentString("")
                .func_150257_a(new TextComponentTranslation("ic2plus.tools.treetap.name"))
                .func_150257_a(new TextComponentString(" - "))
                .func_150257_a(suffix);
    }

    private boolean isResinMode(ItemStack stack) {
        return stack.func_77978_p() != null && stack.func_77978_p().func_74767_n(RESIN_MODE_TAG);
    }

    @Override
    public String func_77658_a() {
        return "ic2plus.tools.treetap";
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        // The name follows the current mode, so toggling renames the held item.
        if (isResinMode(stack)) {
            return resinName.func_150254_d();
        }
        return rubberName.func_150254_d();
    }

    @Override
    public EnumActionResult func_180614_a(
            EntityPlayer player, World world, BlockPos pos, EnumHand hand,
            EnumFacing facing, float hitX, float hitY, float hitZ) {

        // When world.field_72995_K is set it returns SUCCESS before doExtract, so that side
        // changes no block, drops nothing and spends no energy.
        if (world.field_72995_K) {
            return EnumActionResult.SUCCESS;
        }

        return doExtract(player, world, pos, hand);
    }

    // A wet resin spot turns dry for operationEnergyCost EU and drops one sticky resin (resin mode) or one rubber
    private EnumActionResult doExtract(EntityPlayer player, World world, BlockPos pos, EnumHand hand) {
        ItemStack stack = StackUtil.get(player, hand);
        IBlockState state = world.func_180495_p(pos);
        // The checks stop at the first failure, so energy is drawn only after the block is
        // confirmed as wet rubber wood. If the charge is too low, the use fails and PASS is
        // returned with the block untouched.
        if (state.func_177230_c() != BlockName.rubber_wood.getInstance()
                || !state.func_177229_b(BlockRubWood.stateProperty).wet
                || !ElectricItem.manager.use(stack, operationEnergyCost, player)) {
            return EnumActionResult.PASS;
        }

        // Swaps only the rubber wood property for its dry counterpart and keeps the rest of the
        // state.
        world.func_175656_a(pos, state.func_177226_a(BlockRubWood.stateProperty, state.func_177229_b(BlockRubWood.stateProperty).getDry()));
        Block.func_180635_a(world, pos, isResinMode(stack)
                ? ItemName.misc_resource.getItemStack(MiscResourceType.resin)
                : ItemName.crafting.getItemStack(CraftingItemType.rubber));
        // Event id 0 is sent here; onNetworkEvent ignores the id and plays the treetap sound.
        IC2.network.get(true).initiateItemEvent(player, stack, 0, true);
        return EnumActionResult.SUCCESS;
    }

    // Sneak-use in the air switches between resin and rubber mode
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = StackUtil.get(player, hand);
        // Without sneaking, the use falls through to the inherited behaviour.
        if (!player.func_70093_af()) {
            return super.func_77659_a(world, player, hand);
        }
        // When world.field_72995_K is false the flag is inverted, and the NBT compound is created
        // if missing. Either way SUCCESS is returned with the same stack.
        if (!world.field_72995_K) {
            StackUtil.getOrCreateNbtData(stack).func_74757_a(RESIN_MODE_TAG, !isResinMode(stack));
        }
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }

    // Registers the item model and the property that switches its look in resin mode
    public void registerModels() {
        // Metadata 0 maps to the advanced_treetap model.
        ModelLoader.setCustomModelResourceLocation(this, 0,
                new ModelResourceLocation(
                        "ic2plus:tools/advanced_treetap"));
            // The property reads 1 in resin mode and 0 otherwise, giving model overrides a value
            // to switch the look on.
            func_185043_a(
                    new ResourceLocation("ic2plus:treetap_resin_mode"),
                    (new IItemPropertyGetter() {
                        @SideOnly(Side.CLIENT)
                        public float func_185085_a(ItemStack stack, @Nullable World world,
                                                   @Nullable EntityLivingBase base) {
                            if (isResinMode(stack)) {
                                return 1.F;
                            }

                            return 0.F;
                        }
                    })
            );
    }

    @Override
    public void onNetworkEvent(ItemStack stack, EntityPlayer player, int event) {
        // Every event id plays the same sound at the player's hand; the stack and event id are not
        // read.
        IC2.audioManager.playOnce(player, PositionSpec.Hand, "Tools/Treetap.ogg", true, IC2.audioManager.getDefaultVolume());
    }
}
