// Stand-in for IC2's ic2.core.gui.IClickHandler: what a GUI button does when clicked.
package ic2.core.gui;

public interface IClickHandler {
	void onClick(MouseButton button);
}
