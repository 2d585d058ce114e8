// Stand-in for IC2's ic2.core.profile.NotClassic: content not in classic.
package ic2.core.profile;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NotClassic {
}
