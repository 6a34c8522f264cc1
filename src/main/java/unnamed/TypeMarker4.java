package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BN3(allowedTargets=eg.CLASS)
@U53(value=dg.RUNTIME)
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.TYPE})
@og1
public @interface TypeMarker4 {
}
