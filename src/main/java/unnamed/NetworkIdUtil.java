/*
 * Reads and writes a long network ID under one namespaced NBT key, either on a bare compound or on
 * an item stack's tag.
 */
package unnamed;

import ic2.core.util.StackUtil;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class NetworkIdUtil {
    public static final String NETWORK_ID_KEY = "ic2plus:network_id";

    /**
     * 获取物品NBT中的网络ID
     * @param nbt 物品数据
     * @return 网络ID，默认为-1
     */
    public static long getNetworkId(NBTTagCompound nbt) {
        // A missing compound and a missing key both give -1, so callers cannot tell the two cases
        // apart.
        if (nbt == null) {
            return -1;
        }
        if (!nbt.func_74764_b(NETWORK_ID_KEY)) {
            return -1;
        }
        return nbt.func_74763_f(NETWORK_ID_KEY);
    }

    /**
     * 设置物品NBT中的网络ID
     * @param stack 物品栈
     * @param networkId 网络ID
     */
    public static void setNetworkId(ItemStack stack, long networkId) {
        // Writes through the compound from StackUtil.getOrCreateNbtData, so the stack's tag is
        // used or created before the value is stored.
        setNetworkId(StackUtil.getOrCreateNbtData(stack), networkId);
    }

    /**
     * 设置NBT中的网络ID
     * @param nbt 物品数据
     * @param networkId 网络ID
     */
    public static void setNetworkId(NBTTagCompound nbt, long networkId) {
        // Overwrites any earlier value under the same key.
        nbt.func_74772_a(NETWORK_ID_KEY, networkId);
    }
}
