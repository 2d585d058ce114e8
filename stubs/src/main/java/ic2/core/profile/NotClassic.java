// Stand-in for IC2's ic2.core.profile.NotClassic: marks content absent from IC2's classic profile.
package ic2.core.profile;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NotClassic {
}
