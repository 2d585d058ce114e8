// Stand-in for AE2's appeng.api.util.AECableType: how a cable connects.
package appeng.api.util;

public enum AECableType { SMART }
