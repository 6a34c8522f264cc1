/*
 * Dependency-injection factory for the entrance ApiCall. get takes an EntranceApi and then an
 * ApiParamsBuilder from its two providers and passes them to the static provideEntranceUrl. That
 * method delegates to ChartStatus.provideEntranceUrl and throws a NullPointerException if the
 * result is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EntranceUrlFactory implements Factory<ApiCall<EntranceResponse>> {
    public final Provider<EntranceApi> entranceAPIProvider;
    public final Provider<ApiParamsBuilder> urlQueryProvider;

    public EntranceUrlFactory(Provider<EntranceApi> entranceAPIProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
        this.entranceAPIProvider = entranceAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    public static EntranceUrlFactory create(Provider<EntranceApi> entranceAPIProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
        return new EntranceUrlFactory(entranceAPIProvider, urlQueryProvider);
    }

    public static ApiCall<EntranceResponse> provideEntranceUrl(EntranceApi entranceAPI, ApiParamsBuilder urlQuery) {
        return Preconditions.checkNotNull(ChartStatus.provideEntranceUrl(entranceAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApiCall<EntranceResponse> get() {
        // Both providers are queried again on each call; this factory keeps no result of its own.
        return provideEntranceUrl(this.entranceAPIProvider.get(), this.urlQueryProvider.get());
    }
}
