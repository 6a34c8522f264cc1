/*
 * Wraps one reflected Field and forwards each query to it. getAnnotations returns a fixed-size
 * list view of the annotation array, and hasModifier tests bits of the field's modifier mask.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

/*
 * @see Field
 */
public final class FieldInfo {

   public final Field field;

   public FieldInfo(Field field) {
      // A null field fails here with NullPointerException, so every later call can dereference
      // field without a check.
      Objects.requireNonNull(field);
      this.field = field;
   }

   public <T extends Annotation> T getAnnotation(Class<T> annotationClass) {
      return field.getAnnotation(annotationClass);
   }

   public Collection<Annotation> getAnnotations() {
      return Arrays.asList(field.getAnnotations());
   }

   public Class<?> getType() {
      return field.getType();
   }

   public Type getGenericType() {
      return field.getGenericType();
   }

   public Class<?> getDeclaringClass() {
      return field.getDeclaringClass();
   }

   public String getName() {
      return field.getName();
   }

   public boolean hasModifier(int flag) {
      // True if any bit of flag is set. Modifier.STATIC | Modifier.FINAL returns true for a field
      // that is only static.
      return (flag & field.getModifiers()) != 0;
   }

   @Override
   public String toString() {
      return field.toString();
   }
}
