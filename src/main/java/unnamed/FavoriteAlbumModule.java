package unnamed;

import com.lanretix.android.UtaPass.data.api.base.ApiRequest;

@Module
public final class FavoriteAlbumModule {
    @NotNull
    public static final Providers providers = new Providers(null);

    @RuntimeMarker
    @JvmStatic
    @Provides
    @NotNull
    public static final PlaylistPageReader provideFavoriteAlbumUseCase(@NotNull EventBus eventBus, @NotNull Lazy<FavoriteAlbumDataSource> favoriteAlbumServerDataStore, @NotNull FavoriteAlbumLoader favoriteAlbumSourceDataStore) {
        return providers.provideFavoriteAlbumUseCase(eventBus, favoriteAlbumServerDataStore, favoriteAlbumSourceDataStore);
    }

    @JvmStatic
    @Provides
    @NotNull
    public static final FavoriteAlbumDataSource provideFavoriteAlbumServerDataStore(@NotNull FavoriteApi favoriteAPI, @NotNull UrlQuery urlQuery) {
        return providers.provideFavoriteAlbumServerDataStore(favoriteAPI, urlQuery);
    }

    @JvmStatic
    @Provides
    @NotNull
    public static final FavoriteAlbumLoader provideFavoriteAlbumSourceDataStore(@NotNull FavoriteApi favoriteAPI, @NotNull UrlQuery urlQuery) {
        return providers.provideFavoriteAlbumSourceDataStore(favoriteAPI, urlQuery);
    }

    @Module
    public static final class Providers {
        public Providers() {
        }

        public /* synthetic */ Providers(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @RuntimeMarker
        @JvmStatic
        @Provides
        @NotNull
        public final PlaylistPageReader provideFavoriteAlbumUseCase(@NotNull EventBus eventBus, @NotNull Lazy<FavoriteAlbumDataSource> favoriteAlbumServerDataStore, @NotNull FavoriteAlbumLoader favoriteAlbumSourceDataStore) {
            Intrinsics.p(eventBus, "eventBus");
            Intrinsics.p(favoriteAlbumServerDataStore, "favoriteAlbumServerDataStore");
            Intrinsics.p(favoriteAlbumSourceDataStore, "favoriteAlbumSourceDataStore");
            return new FavoriteAlbumStore(eventBus, favoriteAlbumServerDataStore, favoriteAlbumSourceDataStore, new SinglePageStore<>(), new NextPageParamStore<>());
        }

        @JvmStatic
        @Provides
        @NotNull
        public final FavoriteAlbumDataSource provideFavoriteAlbumServerDataStore(@NotNull FavoriteApi favoriteAPI, @NotNull UrlQuery urlQuery) {
            Intrinsics.p(favoriteAPI, "favoriteAPI");
            Intrinsics.p(urlQuery, "urlQuery");
            return new FavoriteAlbumDataSource(new FavoriteApiClient(new ApiRequest(), favoriteAPI, urlQuery));
        }

        @JvmStatic
        @Provides
        @NotNull
        public final FavoriteAlbumLoader provideFavoriteAlbumSourceDataStore(@NotNull FavoriteApi favoriteAPI, @NotNull UrlQuery urlQuery) {
            Intrinsics.p(favoriteAPI, "favoriteAPI");
            Intrinsics.p(urlQuery, "urlQuery");
            return new FavoriteAlbumLoader(new FavoriteApiClient(new ApiRequest(), favoriteAPI, urlQuery), new FavoriteAlbumMapper());
        }
    }
}
