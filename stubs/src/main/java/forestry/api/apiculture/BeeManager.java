// Stand-in for Forestry's forestry.api.apiculture.BeeManager: holds the bee root.
package forestry.api.apiculture;

public class BeeManager {
    public static IBeeRoot beeRoot = new IBeeRoot() {};
}
