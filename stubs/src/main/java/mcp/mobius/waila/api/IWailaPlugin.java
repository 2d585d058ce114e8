// Stand-in for Hwyla's mcp.mobius.waila.api.IWailaPlugin: a plugin registers its providers.
package mcp.mobius.waila.api;

public interface IWailaPlugin {
    void register(IWailaRegistrar registrar);
}
