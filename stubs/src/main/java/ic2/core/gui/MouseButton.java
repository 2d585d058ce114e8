// Stand-in for IC2's ic2.core.gui.MouseButton: mouse buttons.
package ic2.core.gui;

public enum MouseButton {
	left, right, middle
}
