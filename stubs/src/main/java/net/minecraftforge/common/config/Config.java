// Stand-in for Forge's net.minecraftforge.common.config.Config: config class annotations, readable by reflection.
package net.minecraftforge.common.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
    String modid();

    @Retention(RetentionPolicy.RUNTIME)
    @interface RequiresMcRestart {
    }
}
