// Stand-in for FML's net.minecraftforge.fml.common.Mod: mod class, instance, life-cycle handler and bus subscriber annotations.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.minecraftforge.fml.relauncher.Side;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();

    /**
     * Required here; Forge gives name, version and dependencies empty defaults.
     */
    String name();

    String version();

    String dependencies();

    @Retention(RetentionPolicy.RUNTIME)
    @interface Instance {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        String modid() default "";

        Side[] value() default { Side.CLIENT, Side.SERVER };
    }
}
