package unnamed;

import mcp.mobius.waila.api.IWailaCommonAccessor;

@FunctionalInterface
public interface AccessorResolver<Context> {
    Context resolve(IWailaCommonAccessor accessor);
}
