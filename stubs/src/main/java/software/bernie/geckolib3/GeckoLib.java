// Stand-in for GeckoLib 3's software.bernie.geckolib3.GeckoLib: records that initialize() ran.
package software.bernie.geckolib3;

public class GeckoLib {
    public static boolean hasInitialized;

    public static void initialize() { hasInitialized = true; }
}
