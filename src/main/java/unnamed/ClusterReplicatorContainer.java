package unnamed;

import ic2.core.ContainerFullInv;
import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class ClusterReplicatorContainer extends ContainerFullInv<ClusterReplicatorTileEntity> {
    public ClusterReplicatorContainer(EntityPlayer player, ClusterReplicatorTileEntity tile) {
        super(player, tile, 238, 241);

        for (int i = 0; i < ClusterReplicatorTileEntity.PATTERN_COUNT; i++) {
            this.func_75146_a(new SlotInvSlot(tile.outputSlot, i, 192, 29 + i * 21));
        }

        for (int i = 0; i < tile.upgradeSlot.size(); i++) {
            this.func_75146_a(new SlotInvSlot(tile.upgradeSlot, i, 17, 105 + i * 19));
        }
    }

    @Override
    public List<String> getNetworkedFields() {
        List<String> ret = super.getNetworkedFields();

        for (int i = 0; i < ClusterReplicatorTileEntity.PATTERN_COUNT; i++) {
            ret.add("pattern" + i);
            ret.add("uuProcessed" + i);
            ret.add("patternUu" + i);
            ret.add("mode" + i);
            ret.add("index" + i);
        }

        ret.add("maxIndex");
        ret.add("discountMultiplier");
        ret.add("fluidTank");

        return ret;
    }
}
