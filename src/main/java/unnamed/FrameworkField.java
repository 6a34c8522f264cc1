/*
 * Wraps a reflected Field as a Descriptor and forwards annotation, type, declaring-class,
 * modifier, name and value queries to it. The constructor rejects a null field. When
 * shouldMakeAccessible allows it, the constructor also makes the field accessible.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

public class FrameworkField extends Descriptor<FrameworkField> {
    public final Field field;

    public FrameworkField(Field field) {
        if (field == null) {
            throw new NullPointerException("FrameworkField cannot be created without an underlying field.");
        }
        this.field = field;
        if (shouldMakeAccessible()) {
            try {
                field.setAccessible(true);
            } catch (SecurityException ignored) {
                // access stays restricted
            }
        }
    }

    @Override
    public <T extends Annotation> T getAnnotation(Class<T> cls) {
        return this.field.getAnnotation(cls);
    }

    @Override
    public Annotation[] getAnnotations() {
        return this.field.getAnnotations();
    }

    @Override
    public Class<?> getDeclaringClass() {
        return this.field.getDeclaringClass();
    }

    @Override
    public Class<?> getType() {
        return this.field.getType();
    }

    /**
     * Reads the field from the given instance. For a static field the argument is ignored, and
     * access or argument errors from Field.get propagate.
     */
    public Object getValue(Object obj) throws IllegalArgumentException, IllegalAccessException {
        return this.field.get(obj);
    }

    @Override
    public boolean isVirtual() {
        return false;
    }

    public Field getField() {
        return this.field;
    }

    @Override
    public String getName() {
        return getField().getName();
    }

    @Override
    public int getModifiers() {
        return this.field.getModifiers();
    }

    @Override
    public boolean isSameMember(FrameworkField frameworkField) {
        // Two fields count as the same member when their names match, even if they are declared in
        // different classes; a null argument throws NullPointerException.
        return frameworkField.getName().equals(getName());
    }

    @Override
    public String toString() {
        return this.field.toString();
    }
}
