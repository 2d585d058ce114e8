/*
 * Supplies GeckoLib with the beehive's geometry, texture and animation files, all under the
 * ic2plus namespace. Every beehive tile gets the same files. The three …Location methods only
 * delegate to the matching …Resource methods, so each path is defined in one place.
 */
package unnamed;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import software.bernie.geckolib3.model.AnimatedGeoModel;

@SideOnly(Side.CLIENT)
public class BeehiveGeoModel extends AnimatedGeoModel<BeehiveTileEntity> {
    /**
     * The tile argument is never read, and each call builds a new location.
     */
    public ResourceLocation getModelResource(BeehiveTileEntity object) {
        return new ResourceLocation("ic2plus", "geo/beehive.geo.json");
    }

    public ResourceLocation getTextureResource(BeehiveTileEntity object) {
        return new ResourceLocation("ic2plus", "textures/geo/beehive.png");
    }

    public ResourceLocation getAnimationResource(BeehiveTileEntity animatable) {
        return new ResourceLocation("ic2plus", "animations/beehive.animation.json");
    }

    public ResourceLocation getAnimationFileLocation(BeehiveTileEntity animatable) {
        return this.getAnimationResource(animatable);
    }

    public ResourceLocation getTextureLocation(BeehiveTileEntity instance) {
        return this.getTextureResource(instance);
    }

    public ResourceLocation getModelLocation(BeehiveTileEntity instance) {
        return this.getModelResource(instance);
    }
}
