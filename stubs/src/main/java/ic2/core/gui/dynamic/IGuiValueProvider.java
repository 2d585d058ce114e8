// Stand-in for IC2's ic2.core.gui.dynamic.IGuiValueProvider: named values a dynamic GUI shows.
package ic2.core.gui.dynamic;

public interface IGuiValueProvider {
	double getGuiValue(String name);
}
