/*
 * A Dagger factory that builds a new ContextAware from a Context. get pulls a Context from the
 * provider on every call. provideInstance builds the object directly from a Context the caller
 * already has.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextInjectFactory implements Factory<ContextAware> {
    public final Provider<Context> contextProvider;

    public ContextInjectFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ContextAware get() {
        return provideInstance(contextProvider.get());
    }

    public static ContextInjectFactory create(Provider<Context> contextProvider) {
        return new ContextInjectFactory(contextProvider);
    }

    public static ContextAware provideInstance(Context context) {
        return new ContextAware(context);
    }
}
