/*
 * A class-level annotation retained at runtime so reflection can read it. Each element is tagged
 * with an @Attribute name equal to its own method name. Every element defaults to empty except v,
 * which defaults to 1. @SinceKotlin marks it as available from Kotlin 1.3.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE})
@SinceKotlin(version = "1.3")
public @interface JvmClassInfo {
    @Attribute(name = "c")
    String c() default "";

    @Attribute(name = "f")
    String f() default "";

    @Attribute(name = "i")
    int[] i() default {};

    @Attribute(name = "l")
    int[] l() default {};

    @Attribute(name = "m")
    String m() default "";

    @Attribute(name = "n")
    String[] n() default {};

    @Attribute(name = "s")
    String[] s() default {};

    @Attribute(name = "v")
    int v() default 1;
}
