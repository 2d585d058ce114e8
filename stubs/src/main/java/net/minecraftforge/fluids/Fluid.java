// Stand-in for Forge's net.minecraftforge.fluids.Fluid: a named fluid with its textures and properties.
package net.minecraftforge.fluids;

import net.minecraft.item.EnumRarity;
import net.minecraft.util.ResourceLocation;

public class Fluid {
    protected final String fluidName;
    public final ResourceLocation still, flowing;
    public int luminosity, density = 1000, viscosity = 1000, temperature = 300;
    /**
     * Rarity starts null here; Forge's Fluid starts it at common.
     */
    public EnumRarity rarity;

    public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing) {
        // The name is kept as given; Forge's Fluid lowercases it.
        this.fluidName = fluidName;
        this.still = still;
        this.flowing = flowing;
    }

    public String getName() {
        return fluidName;
    }

    public Fluid setLuminosity(int luminosity) {
        this.luminosity = luminosity;
        return this;
    }

    public Fluid setDensity(int density) {
        this.density = density;
        return this;
    }

    public Fluid setViscosity(int viscosity) {
        this.viscosity = viscosity;
        return this;
    }

    public Fluid setTemperature(int temperature) {
        this.temperature = temperature;
        return this;
    }

    public Fluid setRarity(EnumRarity rarity) {
        this.rarity = rarity;
        return this;
    }
}
