// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.event.predicate.AnimationEvent: hands the predicate its controller.
package software.bernie.geckolib3.core.event.predicate;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationEvent<T extends IAnimatable> {
    private final AnimationController<T> controller;

    /**
     * GeckoLib's also carries the animatable and partial tick.
     */
    public AnimationEvent(AnimationController<T> controller) { this.controller = controller; }

    public AnimationController<T> getController() { return controller; }
}
