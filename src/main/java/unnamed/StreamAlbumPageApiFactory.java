package unnamed;

public final class StreamAlbumPageApiFactory implements Factory<AlbumPageLoader> {
    public final StreamAlbumModule.Companion module;
    public final Provider3<AlbumApi> streamAlbumPageAPIProvider;
    public final Provider3<ApiParamsBuilder> urlQueryProvider;

    public StreamAlbumPageApiFactory(StreamAlbumModule.Companion module, Provider3<AlbumApi> streamAlbumPageAPIProvider, Provider3<ApiParamsBuilder> urlQueryProvider) {
        this.module = module;
        this.streamAlbumPageAPIProvider = streamAlbumPageAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override
    public AlbumPageLoader get() {
        return proxyProvide(this.module, this.streamAlbumPageAPIProvider.get(), this.urlQueryProvider.get());
    }

    public static StreamAlbumPageApiFactory create(StreamAlbumModule.Companion module, Provider3<AlbumApi> streamAlbumPageAPIProvider, Provider3<ApiParamsBuilder> urlQueryProvider) {
        return new StreamAlbumPageApiFactory(module, streamAlbumPageAPIProvider, urlQueryProvider);
    }

    public static AlbumPageLoader proxyProvide(StreamAlbumModule.Companion instance, AlbumApi streamAlbumPageAPI, ApiParamsBuilder urlQueryBuilder) {
        return Preconditions3.checkNotNull(instance.createRepository(streamAlbumPageAPI, urlQueryBuilder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
