// Stand-in for GeckoLib 3's software.bernie.geckolib3.renderers.geo.IGeoRenderer: model provider, texture and colour; render is a no-op.
package software.bernie.geckolib3.renderers.geo;

import net.minecraft.util.ResourceLocation;
import software.bernie.geckolib3.core.util.Color;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.provider.GeoModelProvider;

public interface IGeoRenderer<T> {
    GeoModelProvider getGeoModelProvider();

    ResourceLocation getTextureLocation(T instance);

    default Color getRenderColor(T animatable, float partialTicks) { return new Color(-1); }

    default void render(GeoModel model, T animatable, float partialTicks, float red, float green, float blue, float alpha) {}
}
