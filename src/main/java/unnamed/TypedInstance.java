/*
 * Pairs a Class with an optional value. Nothing checks that the value is an instance of that
 * class, and the three-argument constructor ignores its marker and delegates to the two-argument
 * one.
 */
package unnamed;

import androidx.annotation.Nullable;

public class TypedInstance {
    public final Class type;
    @Nullable
    public final Object value;

    public TypedInstance(Class type, @Nullable Object value) {
        this.type = type;
        this.value = value;
    }

    public static TypedInstance of(Class type, @Nullable Object value) {
        return new TypedInstance(type, value);
    }

    public final Class getType() {
        return this.type;
    }

    @Nullable
    public final Object getValue() {
        return this.value;
    }

    public TypedInstance(Class type, Object value, TypedInstanceMarker unused) {
        this(type, value);
    }
}
