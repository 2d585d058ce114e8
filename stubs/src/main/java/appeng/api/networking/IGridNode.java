// Stand-in for AE2's appeng.api.networking.IGridNode: a node in a grid.
package appeng.api.networking;

import appeng.me.Grid;

public interface IGridNode {
    Grid getGrid();
}
