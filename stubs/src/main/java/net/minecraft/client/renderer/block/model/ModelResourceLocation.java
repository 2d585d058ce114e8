// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.block.model.ModelResourceLocation: a location with a variant, "domain:path#variant".
package net.minecraft.client.renderer.block.model;

import java.util.Locale;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String variant;
    /**
     * An empty variant after '#' stays empty here, while Minecraft uses normal for it.
     */
    public ModelResourceLocation(String location) { this(location.split("#", 2)[0], location.contains("#") ? location.split("#", 2)[1] : "normal"); }
    public ModelResourceLocation(ResourceLocation location, String variant) { this(location.toString(), variant); }

    public ModelResourceLocation(String location, String variant) {
        super(location);
        this.variant = variant.toLowerCase(Locale.ROOT);
    }

    @Override
    public String toString() { return super.toString() + "#" + variant; }
}
