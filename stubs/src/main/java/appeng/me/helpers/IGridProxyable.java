// Stand-in for AE2's appeng.me.helpers.IGridProxyable: a tile that reaches an ME grid through its AENetworkProxy.
package appeng.me.helpers;

import appeng.api.networking.IGridNode;
import appeng.api.util.AECableType;
import appeng.api.util.AEPartLocation;
import appeng.api.util.DimensionalCoord;

public interface IGridProxyable {
    AENetworkProxy getProxy();

    DimensionalCoord getLocation();

    void gridChanged();

    IGridNode getGridNode(AEPartLocation location);

    AECableType getCableConnectionType(AEPartLocation location);

    void securityBreak();
}
