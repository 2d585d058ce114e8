// Stand-in for IC2's ic2.core.gui.EnumCycleHandler: a click handler cycling values.
package ic2.core.gui;

import java.util.Arrays;

public class EnumCycleHandler<E extends Enum<E>> implements IClickHandler {
	private final E[] values;
	private int index;

	public EnumCycleHandler(E[] values, E current) {
		this.values = values;
		index = Arrays.asList(values).indexOf(current);
	}

	@Override
	public void onClick(MouseButton button) {
		index = (index + (button == MouseButton.right ? values.length - 1 : 1)) % values.length;
	}

	public E getCurrentValue() {
		return values[index];
	}
}
