/*
 * Dagger factory that builds a MeteringReporter from one value taken from each of its two
 * providers, passed to MeteringModule.provideMeteringApi. Every get asks both providers again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MeteringProvidesFactory implements Factory<MeteringReporter> {
    public final Provider<MeteringApi> meteringApiProvider;
    public final Provider<ApiParamsBuilder> urlQueryProvider;

    public MeteringProvidesFactory(Provider<MeteringApi> meteringAPIProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
        this.meteringApiProvider = meteringAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override
    public MeteringReporter get() {
        return provideMeteringApi(this.meteringApiProvider.get(), this.urlQueryProvider.get());
    }

    public static MeteringProvidesFactory create(Provider<MeteringApi> meteringAPIProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
        return new MeteringProvidesFactory(meteringAPIProvider, urlQueryProvider);
    }

    public static MeteringReporter provideMeteringApi(MeteringApi meteringAPI, ApiParamsBuilder urlQuery) {
        // A null from the module method is not returned; Preconditions.checkNotNull turns it into
        // a NullPointerException carrying this message.
        return Preconditions.checkNotNull(MeteringModule.provideMeteringApi(meteringAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }
}
