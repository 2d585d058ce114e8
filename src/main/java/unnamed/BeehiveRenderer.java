/*
 * Renders beehive tiles through the shared multiblock GeckoLib renderer, with one beehive model
 * per renderer.
 */
package unnamed;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class BeehiveRenderer extends MultiblockGeoRenderer<BeehiveTileEntity> {
    public BeehiveRenderer() {
        super(new BeehiveGeoModel());
    }
}
