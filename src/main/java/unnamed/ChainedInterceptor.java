/*
 * Builds an interceptor chain by letting each factory, in iteration order, wrap the result so far,
 * and forwards proceed to the outermost wrapper. With factories A then B the chain is B's wrapper
 * around A's wrapper around delegate; an empty iterable leaves delegate unwrapped.
 */
package unnamed;

public class ChainedInterceptor extends Interceptor2 {

    public final Interceptor2 delegate;

    public ChainedInterceptor(Interceptor2 delegate,
            Iterable<InterceptorFactory> interceptorFactories, ChainContext context) {
        this.delegate = chain(delegate, interceptorFactories, context);
    }

    public static Interceptor2 chain(
            Interceptor2 delegate,
            Iterable<InterceptorFactory> interceptorFactories,
            ChainContext context) {
        Interceptor2 result = delegate;
        for (InterceptorFactory factory : interceptorFactories) {
            result = factory.wrap(result, context);
        }
        return result;
    }

    @Override
    public void proceed() throws Throwable {
        delegate.proceed();
    }
}
