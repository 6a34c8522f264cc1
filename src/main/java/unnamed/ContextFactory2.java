/*
 * Supplies ContextComponent instances: get reads a Context from the injected provider and wraps it
 * through provide, so each call builds a new component, while create and the constructor only
 * store the provider.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class ContextFactory2 implements InstanceFactory<ContextComponent> {
    public final Provider<Context> contextProvider;

    public ContextFactory2(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextFactory2 create(Provider<Context> contextProvider) {
        return new ContextFactory2(contextProvider);
    }

    public static ContextComponent provide(Context context) {
        return new ContextComponent(context);
    }

    @Override
    public ContextComponent get() {
        return provide(this.contextProvider.get());
    }
}
