// Stand-in for IC2's ic2.core.util.StackUtil: stack helpers.
package ic2.core.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;

public class StackUtil {
	public static ItemStack copyWithSize(ItemStack stack, int size) {
		ItemStack copy = stack.func_77946_l();
		copy.func_190920_e(size);
		return copy;
	}

	public static ItemStack get(EntityPlayer player, EnumHand hand) {
		return player.func_184586_b(hand);
	}

	public static NBTTagCompound getOrCreateNbtData(ItemStack stack) {
		NBTTagCompound nbt = stack.func_77978_p();
		if (nbt == null) {
			stack.func_77982_d(nbt = new NBTTagCompound());
		}
		return nbt;
	}

	public static boolean isEmpty(ItemStack stack) {
		return stack == null || stack.func_190926_b();
	}
}
