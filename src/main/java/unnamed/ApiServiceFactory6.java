/*
 * Dagger factory that builds an ApiCall for MyUtaResult. get pulls a MyUtaApi and a URLQuery from
 * their providers and hands them to the static provide, which delegates to
 * ServiceModule.createMyUtaIdServerStore. Each get asks both providers again, so any sharing of
 * instances depends on how those providers are scoped.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.api.URLQuery;

public final class ApiServiceFactory6 implements Factory<ApiCall<MyUtaResult>> {
    public final Provider<MyUtaApi> myUtaAPIProvider;

    public final Provider<URLQuery> urlQueryProvider;

    public ApiServiceFactory6(
            Provider<MyUtaApi> myUtaAPIProvider, 
            Provider<URLQuery> urlQueryProvider) {
        this.myUtaAPIProvider = myUtaAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override
    public ApiCall<MyUtaResult> get() {
        return provide(myUtaAPIProvider.get(), urlQueryProvider.get());
    }

    public static ApiServiceFactory6 create(
            Provider<MyUtaApi> myUtaAPIProvider, 
            Provider<URLQuery> urlQueryProvider) {
        return new ApiServiceFactory6(myUtaAPIProvider, urlQueryProvider);
    }

    public static ApiCall<MyUtaResult> provide(MyUtaApi myUtaAPI, URLQuery urlQuery) {
        // checkNotNull turns a null from the module method into a NullPointerException with this
        // message, so provide never returns null.
        return Preconditions.checkNotNull(ServiceModule.createMyUtaIdServerStore(myUtaAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }
}
