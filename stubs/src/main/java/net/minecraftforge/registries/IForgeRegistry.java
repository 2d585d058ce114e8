// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistry: a registry of entries by registry name.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V> {
    void register(V value);

    Set<ResourceLocation> getKeys();

    V getValue(ResourceLocation key);
}
