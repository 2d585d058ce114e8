// Stand-in for IC2's ic2.core.item.ItemMulti: an item whose metadata picks an enum variant.
package ic2.core.item;

import ic2.core.block.state.IIdProvider;
import ic2.core.ref.ItemName;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

public class ItemMulti<T extends Enum<T> & IIdProvider> extends ItemIC2 {
	public final TypeProperty<T> typeProperty;

	public ItemMulti(ItemName name, Class<T> typeClass) {
		super(name);
		typeProperty = new TypeProperty<>(typeClass);
		func_77627_a(true);
	}

	public T getType(ItemStack stack) {
		for (T type : typeProperty.getAllowedValues()) {
			if (type.getId() == stack.func_77952_i()) {
				return type;
			}
		}
		return null;
	}

	public ItemStack getItemStack(T type) {
		return new ItemStack(this, 1, type.getId());
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		T type = getType(stack);
		return type == null ? func_77658_a() : func_77658_a() + "." + type.getName();
	}

	public static class TypeProperty<T extends Enum<T>> {
		private final Class<T> typeClass;

		TypeProperty(Class<T> typeClass) {
			this.typeClass = typeClass;
		}

		public List<T> getAllowedValues() {
			return Arrays.asList(typeClass.getEnumConstants());
		}
	}
}
