package unnamed;

import android.content.Context;

public final class ContextBoundFactory implements Factory<CarrierLoginRepository> {
    public final Provider2<Context> contextProvider;

    public ContextBoundFactory(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextBoundFactory create(Provider2<Context> contextProvider) {
        return new ContextBoundFactory(contextProvider);
    }

    public static CarrierLoginRepository provideValue(Context context) {
        // If SessionModule.provideSession returns null, this throws with the given message instead
        // of passing null on.
        return Preconditions.checkNotNull(SessionModule.provideSession(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CarrierLoginRepository get() {
        // The context is fetched again on every get(), and nothing is cached.
        return provideValue(contextProvider.get());
    }
}
