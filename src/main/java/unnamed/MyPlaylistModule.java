package unnamed;

import com.lanretix.android.UtaPass.data.api.base.ApiRequest;

@Module
public final class MyPlaylistModule {
    @NonNull
    public static final MyPlaylistModule INSTANCE = new MyPlaylistModule();

    @RuntimeMarker
    @JvmName2
    @JvmSuppressWildcards
    @NonNull
    public static final SyncApi provideMyPlaylistRepository(@NonNull EventBus eventBus, @NonNull Lazy3<MyPlaylistRepository2> myPlaylistServerDataStore, @NonNull MyPlaylistPagingSource myPlaylistSourceDataStore) {
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(myPlaylistServerDataStore, "myPlaylistServerDataStore");
        Intrinsics.checkNotNullParameter(myPlaylistSourceDataStore, "myPlaylistSourceDataStore");
        MyStreamPlaylistRepositoryImpl repository = new MyStreamPlaylistRepositoryImpl(eventBus, myPlaylistServerDataStore, myPlaylistSourceDataStore, new SinglePageStore<>(), new NextPageParamStore<>(), new MyPlaylistMapper(new SongBeanMapper()));
        repository.commit();
        return repository;
    }

    @JvmSuppressWildcards
    @JvmName2
    @NonNull
    public static final MyPlaylistRepository2 provideMyPlaylistServerDataStore(@NonNull MyPlaylistApi myPlaylistAPI, @NonNull UrlQuery urlQuery) {
        Intrinsics.checkNotNullParameter(myPlaylistAPI, "myPlaylistAPI");
        Intrinsics.checkNotNullParameter(urlQuery, "urlQuery");
        return new MyPlaylistRepository2(new MyPlaylistRepository(new ApiRequest(), myPlaylistAPI, urlQuery), new MyPlaylistMapper(new SongBeanMapper()));
    }

    @JvmSuppressWildcards
    @JvmName2
    @NonNull
    public static final MyPlaylistPagingSource provideMyPlaylistSourceDataStore(@NonNull MyPlaylistApi myPlaylistAPI, @NonNull UrlQuery urlQuery) {
        Intrinsics.checkNotNullParameter(myPlaylistAPI, "myPlaylistAPI");
        Intrinsics.checkNotNullParameter(urlQuery, "urlQuery");
        return new MyPlaylistPagingSource(new MyPlaylistRepository(new ApiRequest(), myPlaylistAPI, urlQuery), new MyPlaylistMapper(new SongBeanMapper()));
    }

    @ModuleClass(MyPlaylistModule.class)
    @JvmSuppressWildcards
    public final boolean tryRefreshMyStreamPlaylist(@NonNull MyStreamPlaylistRepositoryImpl myStreamPlaylistRepository) {
        Intrinsics.checkNotNullParameter(myStreamPlaylistRepository, "myStreamPlaylistRepository");
        try {
            myStreamPlaylistRepository.begin();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
