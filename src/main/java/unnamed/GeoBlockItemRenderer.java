/*
 * Draws the item form of geo blocks. The stack's metadata picks a model, which is kept in
 * currentModel only during one render call so the GeckoLib renderer methods can read it. Unknown
 * metadata or a model that has not been built draws nothing. Every exit after a model is chosen
 * clears currentModel again.
 */
package unnamed;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.util.Color;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.model.provider.GeoModelProvider;
import software.bernie.geckolib3.renderers.geo.IGeoRenderer;

/**
 * Рендер предметов geo-блоков (кластерный репликатор и умный улей) через модели GeckoLib.
 * Модель выбирается по метаданным стека ({@link ItemStack#func_77960_j}).
 */
@SideOnly(Side.CLIENT)
public class GeoBlockItemRenderer extends TileEntityItemStackRenderer implements IGeoRenderer<IAnimatable> {

    /**
     * Both models are created once per renderer and reused for every stack.
     */
    private final ClusterReplicatorModel replicatorModel = new ClusterReplicatorModel();
    private final BeehiveGeoModel beehiveModel = new BeehiveGeoModel();

    /** Текущая модель, выставляется в {@link #func_179022_a} и сбрасывается в конце. */
    private AnimatedGeoModel<?> currentModel;

    @Override
    public void func_179022_a(ItemStack stack) {
        int meta = stack.func_77960_j();
        if (meta == MachineBlock.cluster_replicator.getId()) {
            this.currentModel = this.replicatorModel;
        } else if (meta == MachineBlock.smart_beehive.getId()) {
            this.currentModel = this.beehiveModel;
        } else {
            // Any other metadata returns before GL state or currentModel is touched.
            return;
        }

        AnimatedGeoModel model = this.currentModel;
        GeoModel builtModel = model.getModel(model.getModelLocation(null));
        // A missing built model aborts before the transform save, so nothing needs restoring.
        if (builtModel == null) {
            this.currentModel = null;
            return;
        }

        // This save and the restore after rendering bracket the translate, scale and rotation, so
        // they do not carry over to later draws.
        GlStateManager.func_179094_E();
        // В центр блока, чуть выше дна.
        GlStateManager.func_179137_b(0.5, 0.01, 0.5);
        // Масштаб модели для предмета.
        GlStateManager.func_179152_a(0.35F, 0.35F, 0.35F);

        // Репликатор разворачиваем на 180° вокруг Y.
        if (meta == MachineBlock.cluster_replicator.getId()) {
            GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
        }

        Minecraft.func_71410_x().field_71446_o.func_110577_a(model.getTextureLocation(null));
        // Colour channels come in as 0-255 and are scaled to 0-1, so 255 becomes 1.0F and 128
        // about 0.502F.
        Color color = this.getRenderColor(null, 0.0F);
        this.render(builtModel, null, 0.0F,
            color.getRed() / 255.0F,
            color.getGreen() / 255.0F,
            color.getBlue() / 255.0F,
            color.getAlpha() / 255.0F);
        GlStateManager.func_179121_F();

        // Cleared so that calls made outside an item render fall back to the replicator model.
        this.currentModel = null;
    }

    @Override public GeoModelProvider getGeoModelProvider() {
        return this.currentModel != null ? this.currentModel : this.replicatorModel;
    }

    /**
     * Текстура текущей модели, а если её нет — текстура репликатора.
     */
    public ResourceLocation resolveTexture(IAnimatable animatable) {
        return this.currentModel != null
            ? this.currentModel.getTextureLocation(null)
            : this.replicatorModel.getTexturePath(null);
    }

    @Override
    public ResourceLocation getTextureLocation(IAnimatable instance) {
        return this.resolveTexture(instance);
    }
}
