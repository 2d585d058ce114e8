/*
 * Optional mod integrations, each recording whether its mod is loaded.
 */
package dev.jalrevio.ic2plus;

import net.minecraftforge.fml.common.Loader;

public enum ModIntegration {
    BOTANIA("botania");

    private final String modId;
    private final boolean isActive;

    ModIntegration(String id) {
        modId = id;
        // Checked once when the enum is initialized, so isActive never changes afterwards.
        isActive = Loader.isModLoaded(id);
    }

    public boolean isActive() {
        return isActive;
    }

    public String getModId() {
        return modId;
    }
}
