// Stand-in for IC2's ic2.core.block.comp.Redstone: tells subscribers when the tile's redstone power changes.
package ic2.core.block.comp;

import ic2.core.block.TileEntityBlock;

import java.util.ArrayList;
import java.util.List;

public class Redstone extends TileEntityComponent {
	private final List<IRedstoneChangeHandler> handlers = new ArrayList<>();
	private int level;

	public Redstone(TileEntityBlock parent) {
		super(parent);
	}

	public void subscribe(IRedstoneChangeHandler handler) {
		handlers.add(handler);
	}

	@Override
	public void onWorldTick() {
		int now = parent.func_145831_w().func_175687_A(parent.func_174877_v());
		if (now != level) {
			level = now;
			for (IRedstoneChangeHandler h : handlers) {
				h.onRedstoneChange(now);
			}
		}
	}

	public interface IRedstoneChangeHandler {
		void onRedstoneChange(int newLevel);
	}
}
