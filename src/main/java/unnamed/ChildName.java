package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BN3(allowedTargets = {eg.FUNCTION, eg.CLASS})
@U53(RetentionAlias.RUNTIME)
@Ya3
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface ChildName {
    String childName() default "";
}
