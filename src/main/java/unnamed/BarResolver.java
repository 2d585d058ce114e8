/*
 * Functional interface mapping a Waila accessor to the context that a bar reads from.
 */
package unnamed;

import mcp.mobius.waila.api.IWailaCommonAccessor;

@FunctionalInterface
public interface BarResolver<Context> {
    Context resolve(IWailaCommonAccessor accessor);
}
