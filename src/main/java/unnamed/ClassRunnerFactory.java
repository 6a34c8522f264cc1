package unnamed;

import org.junit.runners.model.InitializationError;

public class ClassRunnerFactory {

    public static ClassRunnerFactory create() {
        return new ClassRunnerFactory();
    }

    /**
     * Returns the {@link AbstractItemSource} that {@code childRunnerFactory} creates for
     * {@code klass}.
     */
    public AbstractItemSource runChild(ChildRunnerFactory childRunnerFactory, Class<?> klass) throws Throwable {
        return childRunnerFactory.createRunner(klass);
    }

    /**
     * Returns a suite {@link AbstractItemSource} named "classes" for {@code testClasses}, whose
     * children are created through {@link #runChild}.
     */
    public AbstractItemSource createSuiteRunner(ChildRunnerFactory childRunnerFactory, Class<?>[] testClasses) throws InitializationError {
        // Each suite child is built through runChild, so a subclass that overrides runChild
        // changes how every child is created.
        return new SuiteRunner(new ChildRunnerFactory() {
            @Override
            public AbstractItemSource createRunner(Class<?> testClass) throws Throwable {
                return ClassRunnerFactory.this.runChild(childRunnerFactory, testClass);
            }
        }, testClasses) {
            // The suite name is fixed to "classes", whatever testClasses holds.
            @Override
            public String getSuiteName() {
                return "classes";
            }
        };
    }
}
