/*
 * Holds one reflective Field and forwards each query to it, so callers can read its annotations,
 * types, declaring class, name and modifiers through a single object.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public final class FieldWrapper {
    public final Field field;

    public FieldWrapper(Field field) {
        // A null field fails here, at construction, instead of later in each accessor.
        Objects.requireNonNull(field);
        this.field = field;
    }

    public <T extends Annotation> T getAnnotation(Class<T> annotation) {
        return field.getAnnotation(annotation);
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

    public boolean hasModifier(int modifier) {
        // True if any bit of the mask is set: passing Modifier.STATIC | Modifier.FINAL returns
        // true when the field has either one, not only when it has both.
        return (field.getModifiers() & modifier) != 0;
    }

    @Override
    public String toString() {
        return field.toString();
    }
}
