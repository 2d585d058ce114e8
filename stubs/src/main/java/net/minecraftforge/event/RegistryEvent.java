// Stand-in for Forge's net.minecraftforge.event.RegistryEvent: the per-type registration event carrying its registry.
package net.minecraftforge.event;

import net.minecraftforge.fml.common.eventhandler.GenericEvent;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent<T> extends GenericEvent<T> {
    RegistryEvent(Class<T> type) {
        super(type);
    }

    public static class Register<T> extends RegistryEvent<T> {
        /**
         * Each event makes its own empty registry, unlike Forge's shared one.
         */
        private final IForgeRegistry<T> registry = new ForgeRegistry<>();

        public Register(Class<T> type) {
            super(type);
        }

        public IForgeRegistry<T> getRegistry() {
            return registry;
        }
    }
}
