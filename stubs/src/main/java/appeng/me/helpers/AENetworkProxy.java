// Stand-in for AE2's appeng.me.helpers.AENetworkProxy: onReady joins a grid (a node in a new grid), invalidate/onChunkUnload leave it; getEnergy is the grid's store.
package appeng.me.helpers;

import appeng.api.networking.IGridNode;
import appeng.me.Grid;
import net.minecraft.item.ItemStack;

public class AENetworkProxy {
    private final IGridProxyable host;
    public double idlePowerUsage;
    private IGridNode node;

    public AENetworkProxy(IGridProxyable host, String name, ItemStack visual, boolean inWorld) { this.host = host; }

    public void setIdlePowerUsage(double usage) { idlePowerUsage = usage; }

    public IGridNode getNode() { return node; }

    public void onReady() {
        if (node != null) return;
        Grid grid = new Grid();
        node = () -> grid;
        host.gridChanged();
    }

    public void invalidate() {
        if (node == null) return;
        node = null;
        host.gridChanged();
    }

    public void onChunkUnload() { invalidate(); }

    public Grid getEnergy() { return node == null ? null : node.getGrid(); }
}
