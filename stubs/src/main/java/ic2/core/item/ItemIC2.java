// Stand-in for IC2's ic2.core.item.ItemIC2: an item keyed "ic2.", whose name is its key translated.
package ic2.core.item;

import ic2.core.init.Localization;
import ic2.core.ref.ItemName;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemIC2 extends Item {
	public ItemIC2(ItemName name) {
	}

	@Override
	public String func_77658_a() {
		return "ic2." + super.func_77658_a().substring(5);
	}

	@Override
	public String func_77653_i(ItemStack stack) {
		return Localization.translate(func_77657_g(stack));
	}
}
