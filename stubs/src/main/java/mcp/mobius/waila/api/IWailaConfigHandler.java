// Stand-in for Hwyla's mcp.mobius.waila.api.IWailaConfigHandler: passed to providers; no member is used.
package mcp.mobius.waila.api;

public interface IWailaConfigHandler {
}
