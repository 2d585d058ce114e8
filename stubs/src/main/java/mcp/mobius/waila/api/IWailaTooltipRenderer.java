// Stand-in for Hwyla's mcp.mobius.waila.api.IWailaTooltipRenderer: sizes and draws a tooltip line from its arguments.
package mcp.mobius.waila.api;

import java.awt.Dimension;

public interface IWailaTooltipRenderer {
    Dimension getSize(String[] arguments, IWailaCommonAccessor accessor);

    void draw(String[] arguments, IWailaCommonAccessor accessor);
}
