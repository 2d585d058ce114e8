// Stand-in for AE2's appeng.api.util.AEPartLocation: the side a part sits on.
package appeng.api.util;

public enum AEPartLocation { INTERNAL }
