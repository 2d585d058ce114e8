// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistry: keeps entries in registration order under their getRegistryName().
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    @Override
    public void register(V value) {
        ResourceLocation name;
        try {
            name = (ResourceLocation) value.getClass().getMethod("getRegistryName").invoke(value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(value + " has no registry name", e);
        }
        if (name == null || entries.containsKey(name)) {
            throw new IllegalArgumentException("Bad or duplicate registry name " + name + " for " + value);
        }
        entries.put(name, value);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        // Live key view that allows removal; Forge's is unmodifiable.
        return entries.keySet();
    }

    @Override
    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }
}
