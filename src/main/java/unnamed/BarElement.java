package unnamed;

import mcp.mobius.waila.api.IWailaCommonAccessor;

/**
 * {@code Context} The type of context this provider uses. Can be an interface.
 */
public abstract class BarElement<Context> {
    public abstract int getPriority(Context context, IWailaCommonAccessor accessor);

    public abstract int getOrder(Context context, IWailaCommonAccessor accessor);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onReset();

    public void onUpdate() {
    }

    public boolean isEnabled() {
        return false;
    }

    public String getText(Context context, IWailaCommonAccessor accessor) {
        return "";
    }

    public boolean shouldShow(Context context, IWailaCommonAccessor accessor) {
        return true;
    }
}
