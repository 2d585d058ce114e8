// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.util.Color: an ARGB colour.
package software.bernie.geckolib3.core.util;

public class Color {
    private final int argb;

    public Color(int argb) { this.argb = argb; }

    public int getAlpha() { return argb >>> 24; }

    public int getRed() { return argb >> 16 & 255; }

    public int getGreen() { return argb >> 8 & 255; }

    public int getBlue() { return argb & 255; }
}
