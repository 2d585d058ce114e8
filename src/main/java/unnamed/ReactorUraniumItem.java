/*
 * Reactor fuel item that passes power and heat to the IC2 uranium rod and appends a multiplier to
 * its tooltip. The model must be registered after the item has a registry name.
 */
package unnamed;

import ic2.api.reactor.IReactor;
import ic2.core.item.reactor.ItemReactorUranium;
import ic2.core.profile.NotClassic;

import java.util.List;
import java.util.Objects;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;

@NotClassic
public class ReactorUraniumItem extends ItemReactorUranium {
    private final float multiplier;
    private final DepletedRfCore type;

    public ReactorUraniumItem(int power, int heat, float multiplier, DepletedRfCore type) {
        super(null, power, heat);
        // Places the item in the creative tab held by the creativeTab field.
        this.func_77637_a(dev.jalrevio.ic2plus.Ic2Plus.creativeTab);
        this.multiplier = multiplier;
        this.type = type;
    }

    public void registerModel() {
        // Maps metadata 0 to the registry name's "inventory" variant. requireNonNull throws if
        // this runs before the registry name is set.
        ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(Objects.requireNonNull(this.getRegistryName()), "inventory"));
    }

    public String func_77667_c(ItemStack stack) {
        return "ic2plus." + super.func_77658_a().substring(4);
    }

    @Override
    public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
        // The parent's tooltip lines come first. A blank separator line and two translated lines,
        // each formatted with the multiplier, follow.
        super.func_77624_a(stack, world, list, flag);
        list.add("");
        list.add(I18n.func_135052_a("ic2plus.rfcore.tooltip.multi", this.multiplier));
        list.add(I18n.func_135052_a("ic2plus.rfcore.tooltip.rf_only", this.multiplier));
    }

    // A pulse yields only inside an RFactor, the multiplier's worth of a uranium pulse's output.
    @Override
    public boolean acceptUraniumPulse(ItemStack stack, IReactor reactor, ItemStack pulsingStack, int youX, int youY, int pulseX, int pulseY, boolean heatRun) {
        if (!heatRun && reactor instanceof RfOutputSource) {
            reactor.addOutput(this.multiplier);
        }
        return true;
    }

    @Override
    protected ItemStack getDepletedStack(ItemStack stack, IReactor reactor) {
        return ModItems.resources.getItemStack(this.type);
    }
}
