// Stand-in for Minecraft 1.12.2's net.minecraft.util.registry.RegistryNamespaced: a two-way name/object map.
package net.minecraft.util.registry;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

public class RegistryNamespaced<K, V> {
    private final BiMap<K, V> map = HashBiMap.create();
    public V func_82594_a(K name) { return map.get(name); }
    public K func_177774_c(V value) { return map.inverse().get(value); }
    /**
     * Moves a value already held under another name; Minecraft's put refuses that.
     */
    public void func_82595_a(K name, V value) { map.forcePut(name, value); }
}
