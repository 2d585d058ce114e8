// Stand-in for Hwyla's mcp.mobius.waila.api.IWailaCommonAccessor: the NBT the server sent for the looked-at thing.
package mcp.mobius.waila.api;

import net.minecraft.nbt.NBTTagCompound;

public interface IWailaCommonAccessor {
    NBTTagCompound getNBTData();
}
