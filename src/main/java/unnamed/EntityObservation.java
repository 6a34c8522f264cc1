package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TargetSpec(allowedTargets = {TargetKind.FUNCTION})
@Retention(RetentionPolicy.CLASS)
@RetentionSpec(RetentionAlias.BINARY)
@Target(ElementType.METHOD)
public @interface EntityObservation {
    Class<?>[] observedEntities() default {};
}
