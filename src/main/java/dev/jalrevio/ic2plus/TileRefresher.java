/*
 * Static helper that passes a tile entity and its position to one call on an object taken from
 * that tile entity.
 */
package dev.jalrevio.ic2plus;

import net.minecraft.tileentity.TileEntity;

public class TileRefresher {
    public static void refreshBlock(TileEntity tileEntity) {
        tileEntity.func_145831_w().func_175646_b(tileEntity.func_174877_v(), tileEntity);
    }
}
