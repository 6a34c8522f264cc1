/*
 * Declares a requirement annotation that names required items through allOf, anyOf or value and
 * carries a conditional flag. Two nested annotations each hold one such requirement. The outer
 * annotation is kept in class files but not visible to reflection. The nested ones are retained at
 * runtime, so code can read them reflectively.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Target(allowedTargets = {
    AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER
})
@AnnotationTypeMarker
@kotlin.annotation.Retention(value = AnnotationRetention.BINARY)
@Documented
@Retention(value = RetentionPolicy.CLASS)
@Target(value = {ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR, ElementType.ANNOTATION_TYPE})
public @interface ConditionalRequirement {

  // Defaults to an empty array, so a use that names only anyOf or value needs no allOf entry.
  String[] allOf() default {};

  String[] anyOf() default {};

  // False unless a use sets it explicitly.
  boolean conditional() default false;

  // Because this element is named value, a use can be written with a single bare string argument.
  String value() default "";

  // Unlike the outer annotation, this one is retained at runtime. It cannot be placed on
  // constructors or annotation types.
  @kotlin.annotation.Target(allowedTargets = {
      AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER,
      AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.VALUE_PARAMETER
  })
  @Retention(value = RetentionPolicy.RUNTIME)
  @Target(value = {ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
  @interface RequirementContainer {

    // With no argument, it holds a requirement whose elements all take their defaults.
    ConditionalRequirement value() default @ConditionalRequirement();
  }

  // Has the same targets, retention and single-element shape as RequirementContainer.
  @kotlin.annotation.Target(allowedTargets = {
      AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER,
      AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.VALUE_PARAMETER
  })
  @Retention(value = RetentionPolicy.RUNTIME)
  @Target(value = {ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
  @interface RequirementGroup {

    ConditionalRequirement value() default @ConditionalRequirement();
  }
}
