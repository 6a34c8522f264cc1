/*
 * Dagger factory that builds a StreamDownloadManager from the injected Context by calling
 * DownloadModule.provideStreamDownloadManager on every get, with no caching here. provideService
 * passes the result through Preconditions.checkNotNull with a fixed message, so a null from the
 * module fails at injection time.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.di.user.DownloadModule;

public final class ContextDependencyFactory implements Factory<StreamDownloadManager> {
    public final Provider<Context> contextProvider;

    public ContextDependencyFactory(Provider<Context> context) {
        this.contextProvider = context;
    }

    @Override
    public StreamDownloadManager get() {
        return provideService(this.contextProvider.get());
    }

    public static ContextDependencyFactory create(Provider<Context> context) {
        return new ContextDependencyFactory(context);
    }

    public static StreamDownloadManager provideService(Context context) {
        return Preconditions.checkNotNull(DownloadModule.provideStreamDownloadManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
