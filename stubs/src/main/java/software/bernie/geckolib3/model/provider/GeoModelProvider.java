// Stand-in for GeckoLib 3's software.bernie.geckolib3.model.provider.GeoModelProvider: model and texture locations; getModel gives an empty model.
package software.bernie.geckolib3.model.provider;

import net.minecraft.util.ResourceLocation;
import software.bernie.geckolib3.geo.render.built.GeoModel;

public abstract class GeoModelProvider<T> {
    public GeoModel getModel(ResourceLocation location) { return new GeoModel(); }

    public abstract ResourceLocation getModelLocation(T object);

    public abstract ResourceLocation getTextureLocation(T object);
}
