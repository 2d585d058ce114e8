// Stand-in for FML's net.minecraftforge.fml.client.registry.ClientRegistry: records tile entity renderers by tile class.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    public static final Map<Class<?>, TileEntitySpecialRenderer<?>> renderers = new LinkedHashMap<>();

    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileClass, TileEntitySpecialRenderer<? super T> renderer) {
        // Only records it; Forge also sets the renderer's dispatcher.
        renderers.put(tileClass, renderer);
    }
}
