/*
 * Dagger factory that wraps an AppManager in an AppManagerHandle. get() asks the provider for a
 * manager on each call and wraps it in a new handle, so two calls never return the same handle.
 * newInstance does the same wrapping for a manager the caller already has.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;

public final class AppManagerFactory implements Factory<AppManagerHandle> {
    public final Provider<AppManager> appManagerProvider;

    public AppManagerFactory(Provider<AppManager> appManagerProvider) {
        this.appManagerProvider = appManagerProvider;
    }

    public static AppManagerFactory create(Provider<AppManager> appManagerProvider) {
        return new AppManagerFactory(appManagerProvider);
    }

    public static AppManagerHandle newInstance(AppManager appManager) {
        return new AppManagerHandle(appManager);
    }

    @Override
    public AppManagerHandle get() {
        return new AppManagerHandle(this.appManagerProvider.get());
    }
}
