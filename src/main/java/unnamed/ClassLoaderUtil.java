/*
 * Loads and initializes a class by name through the current thread's context class loader, or
 * through the loader of a given fallback class when the thread has none; loadClass uses this class
 * as that fallback.
 */
package unnamed;

public class ClassLoaderUtil {

    @Deprecated
    public ClassLoaderUtil() {
    }

    public static Class<?> loadClass(String name) throws ClassNotFoundException {
        return loadClassWith(name, ClassLoaderUtil.class);
    }

    public static Class<?> loadClassWith(String name, Class<?> fallbackClazz) throws ClassNotFoundException {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        if (classLoader == null) {
            classLoader = fallbackClazz.getClassLoader();
        }
        return Class.forName(name, true, classLoader);
    }
}
