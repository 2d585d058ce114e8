// Stand-in for FML's net.minecraftforge.fml.common.registry.GameRegistry: records tile entity classes by id.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    public static final Map<ResourceLocation, Class<?>> tileEntities = new LinkedHashMap<>();

    public static void registerTileEntity(Class<? extends TileEntity> tileClass, ResourceLocation id) {
        // Only stores the pair here; FML registers it with TileEntity.
        tileEntities.put(id, tileClass);
    }
}
