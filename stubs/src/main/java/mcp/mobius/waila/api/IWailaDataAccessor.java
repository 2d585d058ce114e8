// Stand-in for Hwyla's mcp.mobius.waila.api.IWailaDataAccessor: the looked-at tile and its NBT.
package mcp.mobius.waila.api;

import net.minecraft.tileentity.TileEntity;

public interface IWailaDataAccessor extends IWailaCommonAccessor {
    TileEntity getTileEntity();
}
