// Stand-in for IC2's ic2.core.gui.dynamic.TextProvider: text computed when drawn.
package ic2.core.gui.dynamic;

import java.util.function.Supplier;

public interface TextProvider {
	String get();

	static TextProvider of(Supplier<String> text) {
		return text::get;
	}
}
