package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KotlinTarget(allowedTargets = { AnnotationTarget.CLASS })
@KotlinRetention(RetentionAlias.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ViewBindingMarker {
    String value() default "";

    String viewName() default "";
}
