package unnamed;

import android.content.Context;

/**
 * Factory that resolves the context from its provider on every get and builds a new service from
 * it.
 */
public final class ContextDependencyFactory implements Factory<StreamDownloadManager> {
    public final Provider3<Context> contextProvider;

    public ContextDependencyFactory(Provider3<Context> context) {
        this.contextProvider = context;
    }

    @Override
    public StreamDownloadManager get() {
        return provideService(this.contextProvider.get());
    }

    public static ContextDependencyFactory create(Provider3<Context> context) {
        return new ContextDependencyFactory(context);
    }

    /**
     * A null from the module method makes this throw with the message shown instead of returning
     * null.
     */
    public static StreamDownloadManager provideService(Context context) {
        return Preconditions3.checkNotNullFromProvides(DownloadModule.provideStreamDownloadManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
