/*
 * Dagger factory that builds a CurationRepository by passing values from the CurationAPI and
 * ApiParamsBuilder providers to the module's providesCuration method.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.api.CurationAPI;

public final class ProvidesCurationFactory implements Factory<CurationRepository> {
    public final CurationModule module;
    public final Provider<CurationAPI> curationAPIProvider;
    public final Provider<ApiParamsBuilder> urlQueryProvider;

    public ProvidesCurationFactory(CurationModule module, Provider<CurationAPI> curationAPIProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
        this.module = module;
        this.curationAPIProvider = curationAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    public static ProvidesCurationFactory create(CurationModule module, Provider<CurationAPI> curationAPIProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
        return new ProvidesCurationFactory(module, curationAPIProvider, urlQueryProvider);
    }

    public static CurationRepository provideInstance(CurationModule instance, CurationAPI curationAPI, ApiParamsBuilder urlQuery) {
        // Throws NullPointerException with this message when the module method returns null.
        return Preconditions.checkNotNull(instance.providesCuration(curationAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CurationRepository get() {
        // Each call pulls new values from both providers and calls the module again; nothing is
        // cached here, so any scoping has to happen outside this factory.
        return provideInstance(this.module, this.curationAPIProvider.get(), this.urlQueryProvider.get());
    }
}
