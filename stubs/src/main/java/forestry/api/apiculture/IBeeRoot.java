// Stand-in for Forestry's forestry.api.apiculture.IBeeRoot: reads a bee and its type from a stack whose item is a BeeItem.
package forestry.api.apiculture;

import net.minecraft.item.ItemStack;

public interface IBeeRoot {
    default IBee getMember(ItemStack stack) { return stack.func_77973_b() instanceof BeeItem ? (BeeItem) stack.func_77973_b() : null; }

    default EnumBeeType getType(ItemStack stack) { IBee bee = getMember(stack); return bee == null ? null : ((BeeItem) bee).type; }
}
