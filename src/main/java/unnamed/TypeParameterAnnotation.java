package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BN3(
        allowedTargets = {eg.TYPE_PARAMETER}
)
@U53(dg.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target({})
public @interface TypeParameterAnnotation {
}
