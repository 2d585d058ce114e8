/*
 * Client renderer for ClusterReplicatorTileEntity that draws a ClusterReplicatorModel model through the generic
 * base renderer, adding a 180-degree turn about the vertical axis after the base facing rotation.
 */
package unnamed;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class WirelessReceiverRenderer extends MultiblockGeoRenderer<ClusterReplicatorTileEntity> {

    public WirelessReceiverRenderer() {
        super(new ClusterReplicatorModel());
    }

    @Override
    protected void rotateBlock(EnumFacing facing) {
        super.rotateBlock(facing);
        GlStateManager.func_179114_b(180, 0, 1, 0);
	}
}
