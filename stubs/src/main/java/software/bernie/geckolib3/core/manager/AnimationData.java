// Stand-in for GeckoLib 3's software.bernie.geckolib3.core.manager.AnimationData: holds controllers by name.
package software.bernie.geckolib3.core.manager;

import java.util.LinkedHashMap;
import java.util.Map;
import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationData {
    public final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

    public void addAnimationController(AnimationController<?> controller) { controllers.put(controller.name, controller); }
}
