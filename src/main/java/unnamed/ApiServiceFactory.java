/*
 * Dagger factory that supplies an UpdateApi. Each get() pulls a Retrofit instance from the
 * injected provider and passes it to ApiModule.provideUpdateApi.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<UpdateApi> {
    public final Provider<Retrofit> apiClientProvider;

    public ApiServiceFactory(Provider<Retrofit> apiClientProvider2) {
        this.apiClientProvider = apiClientProvider2;
    }

    public static ApiServiceFactory create(Provider<Retrofit> apiClientProvider2) {
        return new ApiServiceFactory(apiClientProvider2);
    }

    public static UpdateApi provideApi(Retrofit retrofit) {
        // If the module returns null, this throws NullPointerException with the given message,
        // because the provided type is declared non-null.
        return Preconditions.checkNotNull(ApiModule.provideUpdateApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // unnamed.Factory
    public UpdateApi get() {
        return provideApi(this.apiClientProvider.get());
    }
}
