package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import androidx.annotation.Nullable;

public final class ReflectiveInvoker {
    /**
     * @param declaringClass Class for which the API should be obtained and provided method called
     * @param name unused; the method "isIsolated" is always called
     * @param typedInstances TypedInstances for the method invocation. Parameter types and actual instances
     * @return result of Reflective invocation
     */
    @Nullable
    public static Object invokeIsolatedMethod(Class declaringClass, String name, TypedInstance... typedInstances) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        return invokeStaticMethod(declaringClass, "isIsolated", null, false, typedInstances);
    }

    /**
     * A special and hard coded variant of the afore mentioned method which is tailored for the ProviderInstallerImpl class
     */
    @Nullable
    public static Object invokeRequestStatsMethod(String curveName, String someHeaderValue, ClassLoader classLoader, TypedInstance... typedInstances) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException, ClassNotFoundException {
        return invokeStaticMethod(classLoader.loadClass("com.google.android.gms.common.security.ProviderInstallerImpl"), "reportRequestStats2", null, false, typedInstances);
    }

    /**
     * Obtains a declared static method and invokes it.
     * @param declaredClass Class in which the function should be declared
     * @param methodname Name of the method
     * @param argument unused
     * @param typedInstances TypedInstances for argument
     * @return result of reflective method invocation
     */
    @Nullable
    public static Object invokeStaticMethod(Class declaredClass, String methodname, @Nullable Object argument, boolean ignored, TypedInstance... typedInstances) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Class[] parameterTypes = new Class[typedInstances.length];
        Object[] instances = new Object[typedInstances.length];
        for (int i = 0; i < typedInstances.length; i++) {
            parameterTypes[i] = typedInstances[i].getType();
            instances[i] = typedInstances[i].getValue();
        }
        Method method = declaredClass.getDeclaredMethod(methodname, parameterTypes);
        return method.invoke(null, instances);
    }
}
