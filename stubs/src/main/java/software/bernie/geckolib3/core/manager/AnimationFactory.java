// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.manager.AnimationFactory: builds its animatable's AnimationData on first use.
package software.bernie.geckolib3.core.manager;

import software.bernie.geckolib3.core.IAnimatable;

public class AnimationFactory {
    private final IAnimatable animatable;
    private AnimationData data;

    public AnimationFactory(IAnimatable animatable) { this.animatable = animatable; }

    public AnimationData getData() {
        if (data == null) animatable.registerControllers(data = new AnimationData());
        return data;
    }
}
