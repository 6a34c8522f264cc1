/*
 * Runtime-retained annotation for types that carries a list of module classes, empty by default,
 * and holds two nested marker annotations, also for types, with no members.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE})
public @interface ContributesInjector {
    Class<?>[] modules() default {};

    @Documented
    @Retention(value = RetentionPolicy.RUNTIME)
    @Target(value = {ElementType.TYPE})
    @interface SubcomponentBuilderAnnotation {
    }

    @Documented
    @Retention(value = RetentionPolicy.RUNTIME)
    @Target(value = {ElementType.TYPE})
    @interface InjectorAnnotation {
    }
}
