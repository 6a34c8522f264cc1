/*
 * Wraps the AbstractItemSource that getRunner returns. The static factories build one from test
 * classes, a single method, a failure or an existing runner. The instance methods return new
 * wrappers around this one that filter, sort or order it.
 */
package unnamed;

import java.util.Comparator;

import org.junit.runners.model.InitializationError;

public abstract class TestRunner2 {
    public abstract AbstractItemSource getRunner();

    public static TestRunner2 createSuite(ClassRunnerFactory runnerFactory, Class<?>... testClasses) {
        try {
            return fromRunner(runnerFactory.createSuiteRunner(new DefaultRunnerBuilder(), testClasses));
        } catch (InitializationError initError) {
            return fromRunner(new ErrorItemSource(initError, testClasses));
        }
    }

    public TestRunner2 sortedBy(Filter filter) {
        // Despite its name this filters: the result wraps this object in a FilteringRunner with
        // the given Filter.
        return new FilteringRunner(this, filter);
    }

    public TestRunner2 filter(ChainContext description) {
        return sortedBy(Filter.forMethod(description));
    }

    public TestRunner2 sortedWith(Comparator<ChainContext> comparator) {
        return new SortedSource(this, comparator);
    }

    public TestRunner2 orderedBy(RunnerOrdering ordering) {
        return new OrderingRunner(this, ordering);
    }

    public static TestRunner2 forTestMethod(Class<?> testClass, String methodName) {
        ChainContext description = ChainContext.ofMethod(testClass, methodName);
        // Built as the whole-class request narrowed by a filter on that method's description.
        return TestRunner2.forTest(testClass).filter(description);
    }

    public static TestRunner2 fromRunner(final AbstractItemSource customRunner) {
        return new TestRunner2() {
            @Override
            public AbstractItemSource getRunner() {
                return customRunner;
            }
        };
    }

    public static TestRunner2 forTestNoFilter(Class<?> testClass) {
        return new ClassTestRunner(testClass, false);
    }

    public static TestRunner2 forTest(Class<?> testClass) {
        return new ClassTestRunner(testClass);
    }

    public static TestRunner2 errorSuite(Class<?> clazz, Throwable error) {
        return TestRunner2.fromRunner(new ErrorItemSource(clazz, error));
    }

    public static TestRunner2 createDefaultSuite(Class<?>... classes) {
        return createSuite(TestRunner.newRequest(), classes);
    }
}
