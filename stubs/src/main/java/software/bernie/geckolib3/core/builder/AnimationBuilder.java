// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.builder.AnimationBuilder: holds animation names in order with their loop flags.
package software.bernie.geckolib3.core.builder;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnimationBuilder {
    public final Map<String, Boolean> animations = new LinkedHashMap<>();

    public AnimationBuilder addAnimation(String name, boolean loop) {
        animations.put(name, loop);
        return this;
    }
}
