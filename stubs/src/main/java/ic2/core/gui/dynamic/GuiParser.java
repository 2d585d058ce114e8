// Stand-in for IC2's ic2.core.gui.dynamic.GuiParser: names a GUI definition (not read).
package ic2.core.gui.dynamic;

import java.io.IOException;

import net.minecraft.util.ResourceLocation;

import org.xml.sax.SAXException;

public class GuiParser {
	public static GuiNode parse(ResourceLocation location, Class<?> base) throws IOException, SAXException {
		return new GuiNode();
	}

	public static class GuiNode {
	}
}
