// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.controller.AnimationController: runs its predicate on process() and keeps the animation the predicate set.
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }

    public final String name;
    private final IAnimationPredicate<T> predicate;
    private AnimationBuilder animation;

    public AnimationController(T animatable, String name, float transitionLength, IAnimationPredicate<T> predicate) {
        this.name = name;
        // Animatable and transitionLength are ignored here; GeckoLib keeps both for playback.
        this.predicate = predicate;
    }

    public void setAnimation(AnimationBuilder builder) { animation = builder; }

    public AnimationBuilder getCurrentAnimation() { return animation; }

    public PlayState process() { return predicate.test(new AnimationEvent<>(this)); }
}
