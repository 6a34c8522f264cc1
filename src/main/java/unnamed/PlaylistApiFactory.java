/*
 * Dagger factory that produces a MyPlaylistPagingSource. get() pulls a MyPlaylistApi and an
 * ApiParamsBuilder from their providers and hands them to
 * MyPlaylistModule.provideMyPlaylistSourceDataStore. create() builds the factory from the two
 * providers, and the static providePlaylistApi lets callers obtain the value directly from
 * ready-made dependencies without a factory instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaylistApiFactory implements Factory<MyPlaylistPagingSource> {
  public final Provider<MyPlaylistApi> myPlaylistAPIProvider;

  public final Provider<ApiParamsBuilder> urlQueryProvider;

  public PlaylistApiFactory(Provider<MyPlaylistApi> myPlaylistAPIProvider,
      Provider<ApiParamsBuilder> urlQueryProvider) {
    this.myPlaylistAPIProvider = myPlaylistAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  public static PlaylistApiFactory create(Provider<MyPlaylistApi> myPlaylistAPIProvider,
      Provider<ApiParamsBuilder> urlQueryProvider) {
    return new PlaylistApiFactory(myPlaylistAPIProvider, urlQueryProvider);
  }

  public static MyPlaylistPagingSource providePlaylistApi(MyPlaylistApi myPlaylistAPI,
      ApiParamsBuilder urlQuery) {
    // A null result from the module throws a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(MyPlaylistModule.provideMyPlaylistSourceDataStore(myPlaylistAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MyPlaylistPagingSource get() {
    // Both providers are read and the module is called again on every get().
    return providePlaylistApi(myPlaylistAPIProvider.get(), urlQueryProvider.get());
  }
}
