/*
 * Reflection helper that reads, writes and invokes non-public members of an object. A Reflector
 * holds a target and, optionally, a field name. field() either names a field on the target or,
 * when a field is already named, steps into that field's value, so calls can chain down a path of
 * fields. Values are read and written through resolveField, and methods are picked by name and by
 * the runtime types of the arguments.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import androidx.annotation.NonNull;

public class Reflector {

    public Object target;
    public String fieldName;

    public Reflector(@NonNull Object target) {
        this.target = target;
    }

    public Reflector(@NonNull Object target, @NonNull String fieldName) {
        this.target = target;
        this.fieldName = fieldName;
    }

    public static Reflector of(Object object) {
        return new Reflector(object);
    }

    /**
     * For example, of(a).field("b").field("c") first names b on a, then reads a.b and names c on
     * that object, so getValue returns a.b.c.
     */
    public Reflector field(@NonNull String name) throws NoSuchFieldException {
        if (fieldName == null) {
            return new Reflector(target, name);
        }

        Object value = getValue();
        return new Reflector(value, name);
    }

    /**
     * If access still fails, the stack trace is printed and null is returned, which looks the same
     * as a field that holds null.
     */
    public Object getValue() throws NoSuchFieldException {
        Field field = resolveField();

        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return null;
    }

    public <T> T getAs(Class<T> clazz) throws NoSuchFieldException {
        Object value = getValue();

        return clazz.cast(value);
    }

    /**
     * getDeclaredField searches only the target's runtime class, so a field inherited from a
     * superclass raises NoSuchFieldException.
     */
    public Field resolveField() throws NoSuchFieldException {
        if (fieldName == null) {
            throw new IllegalStateException(
                    "please specify which field to get by using get(String) method");
        }

        Field field = target.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        return field;
    }

    public Method findMethod(String methodName, Object... arguments) {
        arguments = arguments == null ? new Object[0] : arguments;

        Class<?> clazz = target.getClass();
        Method[] methods = clazz.getDeclaredMethods();
        for (Method method : methods) {
            if (method.getName().equals(methodName)) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                if (parameterTypes.length != arguments.length) continue;

                boolean match = true;
                for (int i = 0; i < parameterTypes.length; i++) {
                    Object argument = arguments[i];
                    Class<?> parameterType = parameterTypes[i];

                    // isInstance is false for a null argument and for primitive parameter types,
                    // so such methods never match. Among overloads, the first match in
                    // getDeclaredMethods order wins, and that order is unspecified.
                    if (!parameterType.isInstance(argument)) {
                        match = false;
                        break;
                    }
                }

                if (match) {
                    method.setAccessible(true);
                    return method;
                }
            }
        }

        return null;
    }

    public <T> T invokeAs(String name, Class<T> tType, Object... args) throws NoSuchMethodException, InvocationTargetException {
        Object value = invokeMethod(name, args);
        return tType.cast(value);
    }

    public Object invokeMethod(String name, Object... args) throws NoSuchMethodException, InvocationTargetException {
        Method method = findMethod(name, args);
        if (method == null) {
            throw new NoSuchMethodException("cannot find method named " + name + " with compatible argument types");
        }
        try {
            // Exceptions thrown by the invoked method arrive wrapped in InvocationTargetException,
            // while access failures give null.
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    public void setValue(Object value) throws NoSuchFieldException {
        Field field = resolveField();

        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
