// Stand-in for Hwyla's registrar implementation: records providers by class and renderers by name, and builds a tile's tail tooltip as Hwyla would (server NBT first, then the tail).
package mcp.mobius.waila.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class WailaRegistrar implements IWailaRegistrar {
    public final List<IWailaDataProvider> providers = new ArrayList<>();
    public final Map<Class<?>, List<IWailaDataProvider>> nbtProviders = new LinkedHashMap<>();
    public final Map<Class<?>, List<IWailaDataProvider>> tailProviders = new LinkedHashMap<>();
    public final Map<String, IWailaTooltipRenderer> tooltipRenderers = new LinkedHashMap<>();

    private void add(Map<Class<?>, List<IWailaDataProvider>> map, IWailaDataProvider provider, Class<?> target) {
        providers.add(provider);
        map.computeIfAbsent(target, k -> new ArrayList<>()).add(provider);
    }

    @Override
    public void registerNBTProvider(IWailaDataProvider provider, Class<?> target) { add(nbtProviders, provider, target); }

    @Override
    public void registerTailProvider(IWailaDataProvider provider, Class<?> target) { add(tailProviders, provider, target); }

    @Override
    public void registerTooltipRenderer(String name, IWailaTooltipRenderer renderer) { tooltipRenderers.put(name, renderer); }

    public List<String> tail(EntityPlayerMP player, TileEntity te) {
        NBTTagCompound tag = new NBTTagCompound();
        for (Map.Entry<Class<?>, List<IWailaDataProvider>> e : nbtProviders.entrySet())
            if (e.getKey().isInstance(te))
                for (IWailaDataProvider p : e.getValue()) tag = p.getNBTData(player, te, tag, te.func_145831_w(), te.func_174877_v());
        NBTTagCompound data = tag;
        IWailaDataAccessor accessor = new IWailaDataAccessor() {
            public TileEntity getTileEntity() { return te; }

            public NBTTagCompound getNBTData() { return data; }
        };
        List<String> tip = new ArrayList<>();
        // Tail providers get an empty stack and a null config here, where Hwyla passes the
        // looked-at block's item stack and its config handler.
        for (Map.Entry<Class<?>, List<IWailaDataProvider>> e : tailProviders.entrySet())
            if (e.getKey().isInstance(te))
                for (IWailaDataProvider p : e.getValue()) tip = p.getWailaTail(ItemStack.field_190927_a, tip, accessor, null);
        return tip;
    }
}
