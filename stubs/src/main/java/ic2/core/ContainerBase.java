// Stand-in for IC2's ic2.core.ContainerBase: a container over a tile or hand-held inventory.
package ic2.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public abstract class ContainerBase<T> extends Container {
	public final T base;

	public ContainerBase(T base) {
		this.base = base;
	}

	public List<String> getNetworkedFields() {
		return new ArrayList<>();
	}

	// The 27 main slots in three rows, then the hotbar, at the bottom of a GUI of this height.
	protected void addPlayerInventorySlots(EntityPlayer player, int height) {
		for (int i = 0; i < 36; i++) {
			func_75146_a(new Slot(player.field_71071_by, i < 27 ? i + 9 : i - 27, 8 + i % 9 * 18, height - (i < 27 ? 82 - i / 9 * 18 : 24)));
		}
	}
}
