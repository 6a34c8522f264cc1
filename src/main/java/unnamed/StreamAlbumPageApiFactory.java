/*
 * Dagger factory for AlbumPageLoader. get() resolves an AlbumApi and an ApiParamsBuilder from
 * their providers on each call and has the held StreamAlbumModule companion build the loader
 * through proxyProvide, which rejects null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StreamAlbumPageApiFactory implements Factory<AlbumPageLoader> {
    /**
     * The same module instance serves every get(); its createRepository produces the loader.
     */
    public final StreamAlbumModule.Companion module;
    public final Provider<AlbumApi> streamAlbumPageAPIProvider;
    public final Provider<ApiParamsBuilder> urlQueryProvider;

    public StreamAlbumPageApiFactory(StreamAlbumModule.Companion module, Provider<AlbumApi> streamAlbumPageAPIProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
        this.module = module;
        this.streamAlbumPageAPIProvider = streamAlbumPageAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override
    public AlbumPageLoader get() {
        // Both providers are asked again on each call, so whether instances repeat depends on
        // their scoping.
        return proxyProvide(this.module, this.streamAlbumPageAPIProvider.get(), this.urlQueryProvider.get());
    }

    public static StreamAlbumPageApiFactory create(StreamAlbumModule.Companion module, Provider<AlbumApi> streamAlbumPageAPIProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
        return new StreamAlbumPageApiFactory(module, streamAlbumPageAPIProvider, urlQueryProvider);
    }

    public static AlbumPageLoader proxyProvide(StreamAlbumModule.Companion instance, AlbumApi streamAlbumPageAPI, ApiParamsBuilder urlQueryBuilder) {
        // Dagger's checkNotNull throws NullPointerException with this message when
        // createRepository returns null.
        return Preconditions.checkNotNull(instance.createRepository(streamAlbumPageAPI, urlQueryBuilder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
