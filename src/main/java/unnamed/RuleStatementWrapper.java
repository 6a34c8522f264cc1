/*
 * Wraps an Interceptor2 so the returned one evaluates the base first and then the runBase hook,
 * which does nothing unless a subclass overrides it; if the base throws, runBase is not reached.
 */
package unnamed;

public abstract class RuleStatementWrapper implements InterceptorFactory {
    @Override
    public Interceptor2 wrapStatement(final Interceptor2 base, final ChainContext description) {
        return new Interceptor2() {
            @Override
            public void evaluate() throws Throwable {
                base.evaluate();
                runBase();
            }
        };
    }

    // Runs after the wrapped interceptor has been evaluated.
    public void runBase() throws Throwable {
    }

}
