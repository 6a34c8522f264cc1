/*
 * Wraps another runner so that its item source is narrowed by a filter before being returned, and
 * turns an empty result into an error-reporting runner that names the filter and the delegate.
 */
package unnamed;

import org.junit.runner.manipulation.NoTestsRemainException;

public final class FilteringRunner extends TestRunner2 {
    public final TestRunner2 delegate;
    public final Filter filter;

    public FilteringRunner(TestRunner2 delegate, Filter filter) {
        this.delegate = delegate;
        this.filter = filter;
    }

    @Override
    public AbstractItemSource getRunner() {
        try {
            AbstractItemSource runner = this.delegate.getRunner();
            this.filter.apply(runner);
            return runner;
        } catch (NoTestsRemainException e) {
            Class<Filter> fCauseClass = Filter.class;
            String message = String.format("No tests found matching %s from %s", this.filter.describe(), this.delegate.toString());

            Exception fCause = new Exception(message);
            return new ErrorReportingRunner(fCauseClass, fCause);
        }
    }
}
