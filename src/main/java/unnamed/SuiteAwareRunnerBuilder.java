/*
 * Builds a SuiteRunner for any class that has a public no-argument method named suite, and returns
 * null for all other classes.
 */
package unnamed;

public class SuiteAwareRunnerBuilder extends RunnerFactory {
    @Override // unnamed.RunnerFactory
    public AbstractItemSource createRunner(Class<?> cls) throws Throwable {
        if (hasSuiteMethod(cls)) {
            return new SuiteRunner(cls);
        }
        return null;
    }

    public boolean hasSuiteMethod(Class<?> cls) {
        try {
            // getMethod also finds inherited public methods, so a suite method declared on a
            // superclass counts.
            cls.getMethod("suite");
            return true;
        } catch (NoSuchMethodException unused) {
            return false;
        }
    }
}
