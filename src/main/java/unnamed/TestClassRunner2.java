/*
 * Runs each test method of a class on a fresh instance, reporting to a TestNotifier. The
 * constructor loads the test methods into a list and validates them. filter and sort then change
 * that list in place, and both getDescription and runMethods read it, so their results follow
 * earlier filtering and sorting. bind runs all methods inside a BeforeAfterStatement built for the
 * class description.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.junit.internal.runners.InitializationError;
import org.junit.runner.manipulation.NoTestsRemainException;

/**
 * Runs the test methods of a class, each on a new instance of the class, with support for
 * filtering and sorting the methods.
 */
@Deprecated
public class TestClassRunner2 extends AbstractItemSource implements
        TestFilterable, TestSortable {
    public TestClassInfo testClass;
    /**
     * Mutable: filter removes entries and sort reorders them, and this order is the run order.
     */
    public final List<Method> testMethods;

    public TestClassRunner2(Class<?> klass) throws InitializationError {
        this.testClass = new TestClassInfo(klass);
        this.testMethods = computeTestMethods();
        // Runs after the methods are loaded and throws InitializationError when any method is
        // invalid, so the constructor fails for such a class.
        validate();
    }

    @Override
    public void bind(final TestNotifier notifier) {
        new BeforeAfterStatement(notifier, testClass, getDescription(),
                new Runnable() {
                    public void run() {
                        runMethods(notifier);
                    }
                }).evaluate();
    }

    @Override
    public void filter(TestFilter filter) throws NoTestsRemainException {
        for (Iterator<Method> iter = testMethods.iterator(); iter.hasNext(); ) {
            Method method = iter.next();
            if (!filter.shouldRun(describeMethod(method))) {
                iter.remove();
            }
        }
        // Removals stay in place even when this throws because nothing is left.
        if (testMethods.isEmpty()) {
            throw new NoTestsRemainException();
        }
    }

    @Override
    public void sort(TestSorter ordering) {
        // Methods are compared through their descriptions, so the given sorter decides the order
        // without seeing Method objects.
        Collections.sort(testMethods, new Comparator<Method>() {
            public int compare(Method o1, Method o2) {
                return ordering.compare(describeMethod(o1), describeMethod(o2));
            }
        });
    }

    public Annotation[] getTestAnnotations() {
        return testClass.getJavaClass().getAnnotations();
    }

    @Override
    public ChainContext getDescription() {
        // Built fresh on each call, so it reflects the current filtered and sorted methods.
        ChainContext spec = ChainContext.createSuite(getTestName(), getTestAnnotations());
        for (Method method : testMethods) {
            spec.addChild(describeMethod(method));
        }
        return spec;
    }

    public String getTestName() {
        return getTestClass().getName();
    }

    /**
     * @return a new instance of the underlying test class.
     */
    public Object createTest() throws Exception {
        return getTestClass().getConstructor().newInstance();
    }

    public TestClassInfo getTestClass() {
        return testClass;
    }

    public List<Method> computeTestMethods() {
        return testClass.getTestMethods();
    }

    /**
     * Runs a single test method, reporting a failure if the test instance cannot be created.
     */
    public void runMethod(Method method, TestNotifier notifier) {
        ChainContext description = describeMethod(method);
        Object test;
        try {
            test = createTest();
        } catch (InvocationTargetException e) {
            reportFailure(notifier, description, e.getCause());
            return;
        } catch (Exception e) {
            reportFailure(notifier, description, e);
            // When no instance can be made, the method is reported as started, failed and
            // finished, but its body never runs.
            return;
        }

        TestMethodInfo statement = methodBlock(method);
        new MethodRunner(test, statement, notifier, description).run();
    }

    public ChainContext describeMethod(Method method) {
        return ChainContext.createTest(getTestClass().getJavaClass(), getMethodName(method),
                getMethodAnnotations(method));
    }

    public void runMethods(final TestNotifier notifier) {
        // Methods run one after another in list order, each on its own instance created by
        // runMethod.
        for (Method method : testMethods) {
            runMethod(method, notifier);
        }
    }

    public final void reportFailure(TestNotifier notifier, ChainContext description,
                               Throwable e) {
        notifier.testStarted(description);
        notifier.testFailed(new TestFailure(description, e));
        notifier.testFinished(description);
    }

    public Annotation[] getMethodAnnotations(Method method) {
        return method.getAnnotations();
    }

    public String getMethodName(Method method) {
        return method.getName();
    }

    /**
     * Checks the methods of the test class and throws if any of them is invalid.
     */
    public void validate() throws InitializationError {
        MethodValidator methodValidator = new MethodValidator(this.testClass);
        methodValidator.validateMethods();
        methodValidator.assertValid();
    }

    /**
     * Wraps the given method together with the test class for running.
     */
    public TestMethodInfo methodBlock(Method method) {
        return new TestMethodInfo(method, testClass);
    }
}
