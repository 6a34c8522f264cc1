/*
 * Runs a wrapped step and then every after-method on the target, even if the step failed. Errors
 * are gathered in order, the step's error first, and are rethrown together at the end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.junit.runners.model.MultipleFailureException;

public class RunAfters extends Interceptor2 {
    public final List<Method2> afters;

    public final Interceptor2 next;

    public final Object target;

    public RunAfters(Interceptor2 next, List<Method2> afters, Object target) {
        this.next = next;
        this.afters = afters;
        this.target = target;
    }

    @Override
    public void evaluate() throws Throwable {
        List<Throwable> errors = new ArrayList<Throwable>();
        try {
            // A failure here is only recorded, so the after-methods still run.
            next.evaluate();
        } catch (Throwable e) {
            errors.add(e);
        } finally {
            // One after-method failing does not stop the ones after it.
            for (Method2 each : afters) {
                try {
                    runAfter(each);
                } catch (Throwable e) {
                    errors.add(e);
                }
            }
        }
        // Does nothing when the list is empty, rethrows a lone error as it is, and wraps several
        // errors into one exception.
        MultipleFailureException.assertEmpty(errors);
    }

    public void runAfter(Method2 each) throws Throwable {
        each.invoke(target);
    }
}
