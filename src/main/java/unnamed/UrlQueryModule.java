/*
 * Dagger factory that builds an ApiCall for EntranceData from an EntranceApi and an
 * ApiParamsBuilder. It takes each from its provider on every get.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UrlQueryModule implements Factory<ApiCall<EntranceData>> {
    public final Provider<EntranceApi> entranceAPIProvider;
    public final Provider<ApiParamsBuilder> urlQueryProvider;

    public UrlQueryModule(Provider<EntranceApi> entranceAPIProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
        super();
        this.entranceAPIProvider = entranceAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override
    public ApiCall<EntranceData> get() {
        return UrlQueryModule.provideEntrance(this.entranceAPIProvider.get(), this.urlQueryProvider.get());
    }

    public static UrlQueryModule create(Provider<EntranceApi> entranceAPIProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
        return new UrlQueryModule(entranceAPIProvider, urlQueryProvider);
    }

    public static ApiCall<EntranceData> provideEntrance(EntranceApi entranceAPI, ApiParamsBuilder urlQuery) {
        // If createEntranceCall returns null, checkNotNull throws NullPointerException with this
        // message, so get never returns null.
        return Preconditions.checkNotNull(EntranceCalls.createEntranceCall(entranceAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }
}
