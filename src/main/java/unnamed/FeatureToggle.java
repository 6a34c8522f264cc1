/*
 * Annotation with a required name and an enabled flag defaulting to true, kept in class files but
 * not readable by runtime reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface FeatureToggle {
    boolean enabled() default true;
    String name();
}
