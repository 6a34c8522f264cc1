/*
 * Marks a type with two class lists, modules and dependencies, both empty by default and kept at
 * runtime so reflection can read them.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Lists the module and dependency classes of the annotated type.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModuleDependencies {

    Class<?>[] modules() default {};

    Class<?>[] dependencies() default {};

    /**
     * Marker annotations with no members, for types only and also kept at runtime.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface ModuleMarker {
    }

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface DependencyMarker {
    }

}
