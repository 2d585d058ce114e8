/*
 * Gives GeckoLib the geometry, texture and animation files for the replicator tile entity, and is
 * loaded only on the client. Each override forwards to a public get...Path helper, and each helper
 * builds a fixed ic2plus resource location.
 */
package unnamed;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import software.bernie.geckolib3.model.AnimatedGeoModel;

@SideOnly(Side.CLIENT)
public class ClusterReplicatorModel extends AnimatedGeoModel<ClusterReplicatorTileEntity> {

    @Override
    public ResourceLocation getModelLocation(ClusterReplicatorTileEntity tile) {
        return getModelPath(tile);
    }

    @Override
    public ResourceLocation getTextureLocation(ClusterReplicatorTileEntity tile) {
        return getTexturePath(tile);
    }

    @Override
    public ResourceLocation getAnimationFileLocation(ClusterReplicatorTileEntity tile) {
        return getAnimationPath(tile);
    }

    /**
     * The tile argument is ignored, so every replicator uses the same assets whatever its state.
     */
    public ResourceLocation getModelPath(ClusterReplicatorTileEntity tile) {
        return new ResourceLocation("ic2plus", "geo/cluster_replicator.geo.json");
    }

    public ResourceLocation getTexturePath(ClusterReplicatorTileEntity tile) {
        return new ResourceLocation("ic2plus", "textures/geo/cluster_replicator.png");

    }
    public ResourceLocation getAnimationPath(ClusterReplicatorTileEntity tile){
        return new ResourceLocation("ic2plus", "animations/cluster_replicator.animation.json");
    }
}
