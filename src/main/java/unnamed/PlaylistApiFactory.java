package unnamed;

public final class PlaylistApiFactory implements Factory<MyPlaylistPagingSource> {
  public final Provider3<MyPlaylistApi> myPlaylistAPIProvider;

  public final Provider3<ApiParamsBuilder> urlQueryProvider;

  public PlaylistApiFactory(Provider3<MyPlaylistApi> myPlaylistAPIProvider,
      Provider3<ApiParamsBuilder> urlQueryProvider) {
    this.myPlaylistAPIProvider = myPlaylistAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  public static PlaylistApiFactory create(Provider3<MyPlaylistApi> myPlaylistAPIProvider,
      Provider3<ApiParamsBuilder> urlQueryProvider) {
    return new PlaylistApiFactory(myPlaylistAPIProvider, urlQueryProvider);
  }

  public static MyPlaylistPagingSource providePlaylistApi(MyPlaylistApi myPlaylistAPI,
      ApiParamsBuilder urlQuery) {
    return Preconditions3.checkNotNull(MyPlaylistModule.provideMyPlaylistSourceDataStore(myPlaylistAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MyPlaylistPagingSource get() {
    return providePlaylistApi(myPlaylistAPIProvider.get(), urlQueryProvider.get());
  }
}
