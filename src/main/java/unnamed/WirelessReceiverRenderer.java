/*
 * Client renderer for boREALissUIc2PlUs that draws a bOreAliSsuic2Plus model through the generic
 * base renderer, adding a 180-degree turn about the vertical axis after the base facing rotation.
 */
package unnamed;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class WirelessReceiverRenderer extends BOREALiSSUIC2PLuS<boREALissUIc2PlUs> {

    public WirelessReceiverRenderer() {
        super(new bOreAliSsuic2Plus());
    }

    @Override
    protected void rotateBlock(EnumFacing facing) {
        super.rotateBlock(facing);
        GlStateManager.func_179114_b(180, 0, 1, 0);
	}
}
