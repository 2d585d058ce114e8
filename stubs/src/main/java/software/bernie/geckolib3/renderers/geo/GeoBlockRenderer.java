// Stand-in for GeckoLib 3's software.bernie.geckolib3.renderers.geo.GeoBlockRenderer: a tile renderer over a geo model; drawing is a no-op.
package software.bernie.geckolib3.renderers.geo;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.model.provider.GeoModelProvider;

public abstract class GeoBlockRenderer<T extends TileEntity & IAnimatable> extends TileEntitySpecialRenderer<TileEntity> implements IGeoRenderer<T> {
    private final AnimatedGeoModel<T> modelProvider;

    public GeoBlockRenderer(AnimatedGeoModel<T> modelProvider) { this.modelProvider = modelProvider; }

    /**
     * Does nothing here; GeckoLib's rotates the model to the block's facing.
     */
    protected void rotateBlock(EnumFacing facing) {}

    @Override
    public GeoModelProvider getGeoModelProvider() { return modelProvider; }

    @Override
    public ResourceLocation getTextureLocation(T instance) { return modelProvider.getTextureLocation(instance); }
}
