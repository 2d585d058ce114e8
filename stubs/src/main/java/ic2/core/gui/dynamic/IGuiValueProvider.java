// Stand-in for IC2's ic2.core.gui.dynamic.IGuiValueProvider: named GUI values.
package ic2.core.gui.dynamic;

public interface IGuiValueProvider {
	double getGuiValue(String name);
}
