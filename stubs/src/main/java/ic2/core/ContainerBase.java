// Stand-in for IC2's ic2.core.ContainerBase: a container over a base (a tile or a hand-held inventory).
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

	protected void addPlayerInventorySlots(EntityPlayer player, int height) {
		addPlayerInventorySlots(player, 176, height);
	}

	// The 27 main slots in three rows, then the hotbar, at the bottom of a GUI of this size.
	protected void addPlayerInventorySlots(EntityPlayer player, int width, int height) {
		for (int i = 0; i < 36; i++) {
			func_75146_a(new Slot(player.field_71071_by, i < 27 ? i + 9 : i - 27, (width - 160) / 2 + i % 9 * 18, height - (i < 27 ? 82 - i / 9 * 18 : 24)));
		}
	}
}
