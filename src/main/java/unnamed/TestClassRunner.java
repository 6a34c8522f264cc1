/*
 * Runs a test class as a parent of child tests. The child list is loaded lazily once and may then
 * be narrowed by a filter or reordered by sorters; every such replacement happens under childLock
 * and stores an unmodifiable list. Running builds a statement in which each filtered child is
 * handed to the scheduler, wrapped in class-level fixtures, rules and interrupt clearing. a
 * reports class start and finish through Rq0 and turns failures into notifications. Subclasses
 * supply loadChildren, describeChild and runChild, and can use runLeaf to report one leaf's start,
 * outcome and finish.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.internal.AssumptionViolatedException;
import org.junit.runner.manipulation.InvalidOrderingException;
import org.junit.runner.manipulation.NoTestsRemainException;
import org.junit.runner.notification.StoppedByUserException;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.InvalidTestClassError;

public abstract class TestClassRunner<T> extends I73 implements FH0, Zu2 {

    /**
     * Guards every write to filteredChildren. Reads go through the volatile field without the
     * lock.
     */
    public final Lock childLock = new ReentrantLock();

    /**
     * Null means the children have not been loaded yet. No code shown here sets it back to null
     * once it has been filled.
     */
    public volatile List<T> filteredChildren = null;

    /**
     * By default each child runs at once on the calling thread, and b has nothing to wait for.
     */
    public volatile L73 scheduler = new L73() {

        @Override
        public void a(Runnable childStatement) {
            childStatement.run();
        }

        @Override
        public void b() {
        }
    };

    public final dP3 testClass;

    public TestClassRunner(dP3 testClass)
            throws InitializationError {
        this.testClass = LJ.a(testClass);

        // Validation runs inside the constructor. An overriding collectInitializationErrors
        // therefore runs before a subclass constructor body, so it must not rely on subclass
        // fields.
        validateTestClass();
    }

    public TestClassRunner(Class<?> klass)
            throws InitializationError {
        testClass = createTestClass(klass);

        validateTestClass();
    }

    private void validateTestClass()
            throws InitializationError {
        List<Throwable> errors = new ArrayList<Throwable>();

        collectInitializationErrors(errors);

        if (! errors.isEmpty()) {
            // Every problem is collected first, so a single exception reports all of them instead
            // of only the first.
            throw new InvalidTestClassError(testClass.l(), errors);
        }
    }

    public abstract List<T> loadChildren();

    public abstract Jh0 describeChild(T child);

    public abstract void runChild(T child, x73 notifier);

    @Deprecated
    public dP3 createTestClass(Class<?> klass) {
        return new dP3(klass);
    }

    public String getName() {
        return testClass.m();
    }

    public Annotation[] getRunnerAnnotations() {
        return testClass.getAnnotations();
    }

    public final dP3 getTestClass() {
        return testClass;
    }

    public GA3 withBeforeClasses(GA3 statement) {
        List<UR0> befores = testClass.k(P9.class);
        // With no matching methods the statement is returned as is, so no wrapper is added.
        return befores.isEmpty() ? statement :
                new r73(statement, befores, null);
    }

    public GA3 withAfterClasses(GA3 statement) {
        List<UR0> afters = testClass.k(Hx.class);
        return afters.isEmpty() ? statement :
                new s73(statement, afters, null);
    }

    public final GA3 withClassRules(GA3 statement) {
        List<KP3> classRules = getClassRules();
        return classRules.isEmpty() ? statement :
                new z73(statement, classRules, g());
    }

    /**
     * Thread.interrupted clears the current thread's interrupt flag after the statement, even when
     * it throws, so an interrupt raised by a test does not carry over to later work on that
     * thread.
     */
    public final GA3 clearInterruptAfter(final GA3 statement) {
        return new GA3() {
            @Override
            public void a() throws Throwable {
                try {
                    statement.a();
                } finally {
                    Thread.interrupted();
                }
            }
        };
    }

    public List<KP3> getClassRules() {
        // Rules are gathered from both lookups into one collector and then sorted together, so
        // their order comes from the hL order values rather than from which lookup found them.
        OrderedRuleCollector collector = new OrderedRuleCollector();
        testClass.c(null, hL.class, KP3.class, collector);
        testClass.b(null, hL.class, KP3.class, collector);
        return collector.getOrderedRules();
    }

    public static class OrderedRuleCollector implements p62<KP3> {

        public final List<p73.b> entries = new ArrayList<p73.b>();

        @Override
        public void a(TR0<?> sourceAnnotationSource, KP3 rule) {
            hL annotation = sourceAnnotationSource.getAnnotation(hL.class);
            // The order value is null when the source has no hL annotation, and p73.d then decides
            // where such entries go.
            entries.add(new p73.b(rule, 1, 
                annotation != null ? Integer.valueOf(annotation.order()) : null));
        }

        public List<KP3> getOrderedRules() {
            Collections.sort(entries, p73.d);

            List<KP3> list = new ArrayList<KP3>(entries.size());
            for (p73.b entry : entries) {
                list.add((KP3) entry.a);
            }
            return list;
        }
    }

    public void collectInitializationErrors(List<Throwable> errors) {
        // Both annotation kinds are checked with isStatic true. Subclasses can override this
        // method to add their own checks.
        validateAnnotatedMembers(Hx.class, true, errors);
        validateAnnotatedMembers(P9.class, true, errors);
        validatePublicRules(errors);
        validateClassRules(errors);
    }

    public final void validateClassRules(List<Throwable> errors) {
        // If testClass has no underlying class, class rule validation is skipped entirely.
        if (getTestClass().l() == null) {
            return;
        }

        for (fP3 validator : defaultClassRules) {
            errors.addAll(validator.a(getTestClass()));
        }
    }

    public static final List<fP3> defaultClassRules =
        Collections.singletonList(
            new ig());

    public void validateAnnotatedMembers(Class<? extends Annotation> annotation, boolean isStatic, List<Throwable> errors) {
        for (UR0 fixture : getTestClass().k(annotation)) {
            fixture.s(isStatic, errors);
        }
    }

    public final void validatePublicRules(List<Throwable> errors) {
        q73.d.i(getTestClass(), errors);
        q73.f.i(getTestClass(), errors);
    }

    public boolean isChildIgnored(T child) {
        return false;
    }

    @Override
    public void a(final x73 notifier) {
        // g() builds the whole class description, calling describeChild for each filtered child.
        Rq0 testNotifier = new Rq0(notifier, g());
        testNotifier.h();
        try {
            classBlock(notifier).a();
        } catch (AssumptionViolatedException e) {
            testNotifier.a(e);
        } catch (StoppedByUserException e) {
            // Rethrown so the whole run stops, though the finally block still reports the finish.
            throw e;
        } catch (Throwable e) {
            testNotifier.b(e);
        } finally {
            testNotifier.g();
        }
    }

    public GA3 classBlock(final x73 notifier) {
        // Wrapping order from inside out: before-class, after-class, class rules, interrupt
        // clearing. When every child is ignored, no class-level fixtures or rules run.
        GA3 statement = runChildStatement(notifier);
        if (! areAllChildrenIgnored()) {
            statement = withBeforeClasses(statement);
            statement = withAfterClasses(statement);
            statement = withClassRules(statement);
            statement = clearInterruptAfter(statement);
        }
        return statement;
    }

    /**
     * Returns true for an empty child list, because the loop never runs. So a class with zero
     * children also skips before-class methods and class rules.
     */
    public final boolean areAllChildrenIgnored() {
        for (T child : getFilteredChildren()) {
            if (! isChildIgnored(child)) {
                return false;
            }
        }
        return true;
    }

    public GA3 runChildStatement(final x73 notifier) {
        return new GA3() {
            @Override
            public void a() {
                runChildren(notifier);
            }
        };
    }

    public final void runChildren(final x73 notifier) {
        // The scheduler is read once, so a setScheduler call during the run cannot split the
        // children between two schedulers. b is called in finally even if handing off a child
        // throws.
        final L73 currentScheduler = scheduler;
        try {
            for (final T each : getFilteredChildren()) {
                currentScheduler.a(new Runnable() {
                    @Override
                    public void run() {
                        TestClassRunner.this.runChild(
                            each, notifier);
                    }
                });
            }
        } finally {
            currentScheduler.b();
        }
    }

    public final void runLeaf(GA3 statement, Jh0 description,
                                 x73 notifier) {
        Rq0 testNotifier = new Rq0(notifier, description);
        // f reports the start and d, in finally, reports the finish, so each started leaf is
        // finished whatever the outcome.
        testNotifier.f();
        try {
            statement.a();
        } catch (AssumptionViolatedException e) {
            testNotifier.a(e);
        } catch (Throwable e) {
            testNotifier.b(e);
        } finally {
            testNotifier.d();
        }
    }

    @Override
    public Jh0 g() {
        Class testedClass = getTestClass().l();
        Jh0 description;
        if ( testedClass != null && testedClass.getName().equals(getName())) {
            // runner name matches the tested class
            description = Jh0.d(testedClass, getRunnerAnnotations());
        } else {
            // describe by name only
            description = Jh0.f(getName(), getRunnerAnnotations());
        }

        // Children are described in their filtered order, so after d, c or e the description
        // matches the narrowed or reordered list.
        for (T child : getFilteredChildren()) {
            description.a(describeChild(child));
        }
        return description;
    }
    
    @Override
    public void d(BH0 filter) throws NoTestsRemainException {
        childLock.lock();
        try {
            // The filter works on a copy, and the field is swapped only once the copy is final.
            // Example: with children A, B and C, if the filter rejects B and filter.a throws
            // NoTestsRemainException for A, the list becomes [C].
            List<T> children = new ArrayList<T>(getFilteredChildren());
            for (Iterator<T> iter = children.iterator(); iter.hasNext(); ) {
                T each = iter.next();
                if (shouldRun(filter, each)) {
                    try {
                        filter.a(each);
                    } catch (NoTestsRemainException e) {
                        iter.remove();
                    }
                } else {
                    iter.remove();
                }
            }
            // The narrowed list is stored even when it is empty, so an empty list is kept before
            // the exception is thrown.
            filteredChildren = Collections.unmodifiableList(children);
            if (filteredChildren.isEmpty()) {
                throw new NoTestsRemainException();
            }
        } finally {
            childLock.unlock();
        }
    }

    public final boolean shouldRun(BH0 filter, T each) {
        return filter.e(describeChild(each));
    }

    @Override
    public void c(av2 sorter) throws InvalidOrderingException {
        // An ignored runner keeps its order and does not take the lock.
        if (isIgnored()) {
            return;
        }
        childLock.lock();
        try {
            List<T> children = getFilteredChildren();
            // In theory, we could have duplicate Descriptions. De-dup them before sorting.
            Map<Jh0, List<T>> map = new LinkedHashMap<Jh0, List<T>>(
                    children.size());
            for (T t : children) {
                Jh0 description = describeChild(t);
                List<T> childrenWithSameDescription = map.get(description);
                if (childrenWithSameDescription == null) {
                    childrenWithSameDescription = new ArrayList<T>(1);
                    map.put(description, childrenWithSameDescription);
                }
                childrenWithSameDescription.add(t);
                // Children that share a description stay together in their original relative
                // order. Example: x1 and x2 have description D and y has E; if sorter.b returns
                // [E, D], the result is [y, x1, x2].
                sorter.a(t);
            }
            List<Jh0> sortedDescriptions = sorter.b(map.keySet());
            List<T> sortedChildren = new ArrayList<T>(children.size());
            for (Jh0 description : sortedDescriptions) {
                sortedChildren.addAll(map.get(description));
            }
            filteredChildren = Collections.unmodifiableList(sortedChildren);
        } finally {
            childLock.unlock();
        }
    }

    @Override
    public void e(Vw3 sorter) {
        if (isIgnored()) {
            return;
        }
        childLock.lock();
        try {
            for (T each : getFilteredChildren()) {
                // sorter.b is applied to every child before sorting. Collections.sort is stable,
                // so children that compare equal keep their current order.
                sorter.b(each);
            }
            List<T> sortedChildren = new ArrayList<T>(getFilteredChildren());
            Collections.sort(sortedChildren, comparator(sorter));
            filteredChildren = Collections.unmodifiableList(sortedChildren);
        } finally {
            childLock.unlock();
        }
    }

    public final Comparator<? super T> comparator(final Vw3 sorter) {
        return new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                return sorter.compare(describeChild(o1), describeChild(o2));
            }
        };
    }

    public final List<T> getFilteredChildren() {
        // Double-checked locking on the volatile field, so loadChildren runs only once even if
        // several threads ask at the same time. Its result is copied into a new ArrayList, so
        // later changes to the returned list do not affect the stored children.
        if (filteredChildren == null) {
            childLock.lock();
            try {
                if (filteredChildren == null) {
                    filteredChildren = Collections.unmodifiableList(new ArrayList<T>(loadChildren()));
                }
            } finally {
                childLock.unlock();
            }
        }
        return filteredChildren;
    }

    public void setScheduler(L73 scheduler) {
        // Takes effect the next time runChildren reads the field. A run already in progress keeps
        // its scheduler.
        this.scheduler = scheduler;
    }
    
    public final boolean isIgnored() {
        // Builds a full description on each call and reports whether it carries an FK0 annotation.
        return g().l(FK0.class) != null;
    }
}
