/*
 * Dagger factory that builds a CarrierLoginRepository from a Context by calling
 * SessionModule.provideSession. get() pulls the Context from its provider on every call and caches
 * nothing.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextBoundFactory implements Factory<CarrierLoginRepository> {
    public final Provider<Context> contextProvider;

    public ContextBoundFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextBoundFactory create(Provider<Context> contextProvider) {
        return new ContextBoundFactory(contextProvider);
    }

    public static CarrierLoginRepository provideValue(Context context) {
        // checkNotNull throws a NullPointerException with this message if provideSession returns
        // null, so null is never handed to dependents.
        return Preconditions.checkNotNull(SessionModule.provideSession(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CarrierLoginRepository get() {
        return provideValue(contextProvider.get());
    }
}
