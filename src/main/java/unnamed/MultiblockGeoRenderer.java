package unnamed;

import ic2.core.block.TileEntityBlock;

import java.lang.reflect.Field;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

/**
 * GeoBlockRenderer for IC2 tile entities that rotates the geo model by the
 * facing of the tile entity currently being rendered.
 */
@SideOnly(Side.CLIENT)
public class MultiblockGeoRenderer<T extends TileEntityBlock & IAnimatable> extends GeoBlockRenderer<T> {

    protected T currentBlock;

    private static Field loadStateField;

    static {
        try {
            loadStateField = TileEntityBlock.class.getDeclaredField("loadState");
            loadStateField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            System.err.println("[MultiblockGeoRenderer] Could not find loadState field: " + e);
        }
    }

    @SuppressWarnings("unchecked")
    public MultiblockGeoRenderer(AnimatedGeoModel<T> modelProvider) {
        super(modelProvider);
    }

    public void renderBlock(T base, double x, double y, double z,
                            float partialTicks, int destroyStage, float alpha) {
        currentBlock = base;
        super.func_192841_a(base, x, y, z, partialTicks, destroyStage, alpha);
        currentBlock = null;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void rotateBlock(EnumFacing facing) {
        // Use the facing of the tile entity being rendered.
        if (currentBlock != null) {
            facing = currentBlock.getFacing();
        }
        super.rotateBlock(facing);
    }

    // Route TESR render calls through renderBlock so the rendered block is known during rotation
    @SuppressWarnings("unchecked")
    @Override
    public void func_192841_a(net.minecraft.tileentity.TileEntity tile, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        renderBlock((T) tile, x, y, z, partialTicks, destroyStage, alpha);
    }
}
