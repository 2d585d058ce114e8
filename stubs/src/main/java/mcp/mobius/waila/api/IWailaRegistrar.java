// Stand-in for Hwyla's mcp.mobius.waila.api.IWailaRegistrar: takes NBT and tail providers by class and tooltip renderers by name.
package mcp.mobius.waila.api;

public interface IWailaRegistrar {
    void registerNBTProvider(IWailaDataProvider provider, Class<?> target);

    void registerTailProvider(IWailaDataProvider provider, Class<?> target);

    void registerTooltipRenderer(String name, IWailaTooltipRenderer renderer);
}
