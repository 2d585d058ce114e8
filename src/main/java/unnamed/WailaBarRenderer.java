/*
 * Draws a 100-wide bar inside a WAILA tooltip and picks which bar to draw from the first tooltip
 * argument. BarElement instances are registered by name with addElement. draw resolves a context
 * through the BarResolver, then asks the element for visibility, value, maximum, colours and text.
 * Each draw fills a border rectangle and a background rectangle, then either a proportional fill
 * or half-width segments, and finishes with centred text. beginDraw and endDraw switch the GL
 * state around the quads.
 */
package unnamed;

import java.awt.Dimension;
import java.util.HashMap;

import javax.annotation.Nonnull;

import mcp.mobius.waila.api.IWailaCommonAccessor;
import mcp.mobius.waila.api.IWailaTooltipRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

public class WailaBarRenderer<Context> implements IWailaTooltipRenderer
{
	private static final int BAR_HEIGHT = 8;
    /**
     * The reported height is BAR_HEIGHT - 1 = 7.
     */
    private static final Dimension SIZE = new Dimension(100, BAR_HEIGHT - 1);

	private final BarResolver<Context> resolver;
	/**
	 * Registering a name again replaces the earlier element.
	 */
	private final HashMap<String, BarElement<Context>> elements = new HashMap<>();

	public WailaBarRenderer(final BarResolver<Context> resolver)
	{
		this.resolver = resolver;
	}

	public void addElement(final String name, final BarElement<Context> element)
	{
		elements.put(name, element);
	}

	@Nonnull
	public Dimension getSize(final String[] arguments, final IWailaCommonAccessor accessor)
	{
		return SIZE;
	}

	@Override
	public void draw(final String[] arguments, final IWailaCommonAccessor accessor)
	{
		// arguments must hold at least one entry; an unknown name draws nothing.
		final BarElement<Context> barElement = elements.get(arguments[0]);
		if (barElement == null)
		{
			return;
		}
		final Context context = resolver.resolve(accessor);
		if (!barElement.isVisible(context, accessor))
		{
			return;
		}
        
		beginDraw();
		barElement.setupBorder();
		beginQuads();
		// The border spans -1 to 101 and -1 to 9, one pixel beyond the 100 by 8 bar on each side.
		drawRect(-1, -1, 0x65, 0x9);
		finishQuads();
		barElement.restoreBorder();
		beginQuads();
		drawRect(0, 0, 0x64, BAR_HEIGHT);
		finishQuads();
		int value = barElement.getValue(context, accessor);
		final int max = barElement.getMax(context, accessor);
        
		// Clamping keeps the fill within the 100-pixel width.
		if (value > max)
        {
			value = max;
        }
		// A zero value or maximum skips the fill, which also keeps both branches below from
		// dividing by zero; the text is still drawn.
		if (value == 0 || max == 0)
		{
			endDraw();
			drawText(barElement.getText(context, accessor));
			return;
		} else if (max < 50 && barElement.isSegmented())
		{
			// Each unit gets 100 / max pixels, split into a primary left half and a secondary
			// right half. With max 4 and value 3, each unit is 25 wide, primary halves start at 0,
			// 25 and 50, and secondary halves start at 12.5, 37.5 and 62.5.
			final double segmentWidth = 100.0 / max;
			for (int segment = 0; segment <= 1; ++segment)
			{
				if (segment == 0)
                {
					barElement.setPrimaryColor();
                }
				else
                {
					barElement.setSecondaryColor();
                }
				beginQuads();
				for (int i = 0; i < value; ++i)
				{
					final double left = (i + segment * 0.5) * segmentWidth;
					drawRect(left, 0, left + segmentWidth * 0.5, BAR_HEIGHT);
				}
				finishQuads();
			}
		} else
		{
			barElement.setPrimaryColor();
			beginQuads();
			// With value 30 and max 120, the fill ends at 25.
			drawRect(0, 0, 100.0 * value / max, BAR_HEIGHT );
			finishQuads();
		}
		endDraw();
		drawText(barElement.getText(context, accessor));
	}

	private void drawText(final String text)
	{
		if (text.isEmpty())
		{
			return;
		}
		final FontRenderer fr = Minecraft.func_71410_x().field_71466_p;
        // The text is centred on x = 50, the middle of the bar.
        fr.func_175065_a(text, 50 - fr.func_78256_a(text) / 2, 0.0f, -1, true);
	}

	private void beginDraw()
	{
		GlStateManager.func_179147_l();
		GlStateManager.func_179090_x();
		GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
	}

	private void endDraw()
	{
		GlStateManager.func_179098_w();
		GlStateManager.func_179084_k();
	}

	public static void drawRect(double x0, double y0, double x1, double y1)
	{
		// The swaps put the larger coordinates first, so the four vertices always follow the same
		// order whatever order the corners arrive in.
		if (x0 < x1)
		{
			final double n = x0;
			x0 = x1;
			x1 = n;
		}
		if (y0 < y1)
		{
			final double n2 = y0;
			y0 = y1;
			y1 = n2;
		}
		final BufferBuilder worldRenderer = Tessellator.func_178181_a().func_178180_c();
        worldRenderer.func_181662_b(x0, y1, 0.0).func_181675_d();
        worldRenderer.func_181662_b(x1, y1, 0.0).func_181675_d();
        worldRenderer.func_181662_b(x1, y0, 0.0).func_181675_d();
        worldRenderer.func_181662_b(x0, y0, 0.0).func_181675_d();
	}

	private void beginQuads()
	{
		final BufferBuilder worldRenderer = Tessellator.func_178181_a().func_178180_c();
        // Mode 7 is GL_QUADS, matching the four vertices that drawRect emits for each rectangle.
        worldRenderer.func_181668_a(7, DefaultVertexFormats.field_181705_e);
	}

	private void finishQuads()
	{
		// Drawing flushes every rectangle queued since beginQuads.
		Tessellator.func_178181_a().func_78381_a();
	}
}
