/*
 * Abstract Waila bar: subclasses supply the value, the maximum, the border setup and restore, and
 * the primary colour for a context and accessor. The secondary colour, segmentation, text and
 * visibility default to doing nothing, unsegmented, empty text and always visible.
 */
package unnamed;

import mcp.mobius.waila.api.IWailaCommonAccessor;

/**
 * {@code Context} The type of context this provider uses. Can be an interface.
 */
public abstract class BarElement<Context> {
    public abstract int getValue(Context context, IWailaCommonAccessor accessor);

    public abstract int getMax(Context context, IWailaCommonAccessor accessor);

    public abstract void setupBorder();

    public abstract void restoreBorder();

    public abstract void setPrimaryColor();

    public void setSecondaryColor() {
    }

    public boolean isSegmented() {
        return false;
    }

    public String getText(Context context, IWailaCommonAccessor accessor) {
        return "";
    }

    public boolean isVisible(Context context, IWailaCommonAccessor accessor) {
        return true;
    }
}
