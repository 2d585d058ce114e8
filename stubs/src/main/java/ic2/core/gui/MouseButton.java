// Stand-in for IC2's ic2.core.gui.MouseButton: the mouse buttons, by Minecraft's button number.
package ic2.core.gui;

public enum MouseButton {
	left, right, middle
}
