// Stand-in for IC2's ic2.core.gui.IClickHandler: a button action.
package ic2.core.gui;

public interface IClickHandler {
	void onClick(MouseButton button);
}
