/*
 * Maps between Java's primitive class objects and their wrapper classes, and tests which kind a
 * Type is. The two conversions are inverses for the eight primitives and void, and return any
 * other class unchanged.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * utility class for class types
 */
public final class TypeUtils {

    public static boolean isPrimitiveClass(Type type) {
        // Only a raw Class can be primitive, so a ParameterizedType or any other Type yields
        // false. int.class and void.class give true; Integer.class gives false.
        return (type instanceof Class<?>) && ((Class) type).isPrimitive();
    }

    public static boolean isWrapperType(Type type) {
        // Compares by identity against the eight wrapper classes plus Void, so Void counts as a
        // wrapper here.
        return type == Integer.class ||
            type == Float.class ||
            type == Byte.class ||
            type == Double.class ||
            type == Long.class ||
            type == Character.class ||
            type == Boolean.class ||
            type == Short.class ||
            type == Void.class;
    }

    /**
     * Example: Integer.class gives int.class, while String.class or int.class comes back as
     * passed. Each cast holds because every TYPE field is declared as a Class of its own wrapper
     * type.
     */
    public static <T> Class<T> toPrimitiveClass(Class<T> cls) {
        if (cls == Integer.class) {
            return (Class<T>) Integer.TYPE;
        } else if (cls == Float.class) {
            return (Class<T>) Float.TYPE;
        } else if (cls == Byte.class) {
            return (Class<T>) Byte.TYPE;
        } else if (cls == Double.class) {
            return (Class<T>) Double.TYPE;
        } else if (cls == Long.class) {
            return (Class<T>) Long.TYPE;
        } else if (cls == Character.class) {
            return (Class<T>) Character.TYPE;
        } else if (cls == Boolean.class) {
            return (Class<T>) Boolean.TYPE;
        } else if (cls == Short.class) {
            return (Class<T>) Short.TYPE;
        }

        if (cls == Void.class) {
            return (Class<T>) Void.TYPE;
        }

        return cls;
    }

    /**
     * The reverse of toPrimitiveClass: boolean.class gives Boolean.class, void.class gives
     * Void.class, and any non-primitive class is returned as passed.
     */
    public static <T> Class<T> toWrapperClass(Class<T> cls) {
        if (cls == Integer.TYPE) {
            return (Class<T>) Integer.class;
        } else if (cls == Float.TYPE) {
            return (Class<T>) Float.class;
        } else if (cls == Byte.TYPE) {
            return (Class<T>) Byte.class;
        } else if (cls == Double.TYPE) {
            return (Class<T>) Double.class;
        } else if (cls == Long.TYPE) {
            return (Class<T>) Long.class;
        } else if (cls == Character.TYPE) {
            return (Class<T>) Character.class;
        } else if (cls == Boolean.TYPE) {
            return (Class<T>) Boolean.class;
        } else if (cls == Short.TYPE) {
            return (Class<T>) Short.class;
        }

        if (cls == Void.TYPE) {
            return (Class<T>) Void.class;
        }

        return cls;
    }
}
