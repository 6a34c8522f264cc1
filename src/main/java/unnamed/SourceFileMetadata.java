/*
 * Annotation allowed only on types and kept in class files but not at runtime. It has a single
 * string-array member b, which defaults to an empty array. The Kotlin target and retention
 * annotations state the same limits for Kotlin code.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.jvm.JvmName;

@kotlin.annotation.Target(
		allowedTargets = {AnnotationTarget.CLASS}
)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
@KotlinSinceVersion(
		version = "1.6"
)
public @interface SourceFileMetadata {

  @JvmName(
    name = "b"
  )
  String[] b() default {};
}
