/*
 * Walks an object's fields and calls its methods by reflection through a chain. from(instance)
 * wraps an object, the first get(name) names a field on it, and each later get(name) reads the
 * current field and names a field on that value, so from(a).get("b").get("c").get() returns a.b.c.
 * Lookups use only the runtime class's declared members and force access with setAccessible.
 * Access failures are printed or swallowed and give null instead of an exception.
 */
package com.lanretix.android.UtaPass.common.util.reflection;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class  FieldReflection {

    //region Properties
    private Object targetInstance;
    private String fieldName;
    //endregion

    //region Constructor
    private FieldReflection(@NonNull Object instance){
        targetInstance = instance;
    }

    private FieldReflection(@NonNull Object instance, @NonNull String fieldName){
        targetInstance = instance;
        this.fieldName = fieldName;
    }

    public static FieldReflection from(Object instance){
        return new FieldReflection(instance);
    }
    //endregion

    //region Public methods
    public Object get() throws NoSuchFieldException {
        Field field = getField();
        try {
            return field.get(targetInstance);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Throws ClassCastException if the field value is not a T; a null value casts to null.
     */
    public <T> T get(Class<T> clazz) throws NoSuchFieldException {
        return clazz.cast(get());
    }

    public FieldReflection get(@NonNull String fieldName) throws NoSuchFieldException {
        // With no field name yet, the name binds to the same instance instead of descending.
        if(this.fieldName == null)
            return new FieldReflection(targetInstance, fieldName);

        Object fieldInstance = get();
        return new FieldReflection(fieldInstance, fieldName);
    }

    public void setField(Object value) throws NoSuchFieldException {
        Field field = getField();

        try {
            field.set(targetInstance, value);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public Object invoke(String methodName, Object... arguments) throws NoSuchMethodException, InvocationTargetException {
        Method method = getMethod(methodName, arguments);
        if(method == null)
            throw new NoSuchMethodException("cannot find method named " + methodName + " with compatible argument types");

        try {
            return method.invoke(targetInstance, arguments);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    public <T> T invoke(String methodName, Class<T> returnType, Object... arguments) throws NoSuchMethodException, InvocationTargetException {
        return returnType.cast(invoke(methodName, arguments));
    }
    //endregion

    //region Field and method lookup
    public Field getField() throws NoSuchFieldException {
        if(fieldName == null)
            throw new IllegalStateException("please specify which field to get by using get(String) method");

        // getDeclaredField does not search superclasses, so inherited fields are not found.
        Field field = targetInstance.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        return field;
    }

    /**
     * Returns the first declared method, in getDeclaredMethods order, whose name and parameter
     * count match and whose parameter types each accept the argument via isInstance. A null
     * argument never matches, nor does a primitive parameter, since isInstance is false for both.
     * No match gives null.
     */
    public Method getMethod(String methodName, Object... arguments) {
        if(arguments == null)
            arguments = new Object[]{};

        Method[] methods = targetInstance.getClass().getDeclaredMethods();
        for(Method method: methods){
            if(!method.getName().equals(methodName)) continue;

            Class<?>[] argumentTypes = method.getParameterTypes();
            if(argumentTypes.length != arguments.length) continue;

            boolean compatible = true;
            for (int i = 0; i < argumentTypes.length; i++) {
                Class<?> argumentType = argumentTypes[i];
                if(!argumentType.isInstance(arguments[i]))
                    compatible = false;
            }

            if(compatible) {
                method.setAccessible(true);
                return method;
            }
        }

        return null;
    }
    //endregion
}
