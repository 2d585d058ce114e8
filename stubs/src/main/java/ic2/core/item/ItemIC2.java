// Stand-in for IC2's ic2.core.item.ItemIC2: an item whose translation key starts with "ic2." instead of "item.".
package ic2.core.item;

import ic2.core.ref.ItemName;

import net.minecraft.item.Item;

public class ItemIC2 extends Item {
	public ItemIC2(ItemName name) {
	}

	@Override
	public String func_77658_a() {
		return "ic2." + super.func_77658_a().substring(5);
	}
}
