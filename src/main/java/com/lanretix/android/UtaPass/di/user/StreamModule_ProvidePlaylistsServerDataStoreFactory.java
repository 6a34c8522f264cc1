package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.PlaylistDetailAPI;
import com.lanretix.android.UtaPass.data.api.PlaylistInfoAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.List;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Stands in for the factory dagger-compiler 2.52 writes for StreamModule.providePlaylistsServerDataStore (generated from the module with
 * dagger-compiler; the tree lacks it, and the component step does not generate module factories).
 */
@ScopeMetadata
@QualifierMetadata("com.lanretix.android.UtaPass.di.qualifier.ImplClass")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class StreamModule_ProvidePlaylistsServerDataStoreFactory implements Factory<ServerDataStore<List<Channel>>> {
  private final Provider<PlaylistDetailAPI> playlistDetailAPIProvider;

  private final Provider<PlaylistInfoAPI> playlistInfoAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public StreamModule_ProvidePlaylistsServerDataStoreFactory(
      Provider<PlaylistDetailAPI> playlistDetailAPIProvider,
      Provider<PlaylistInfoAPI> playlistInfoAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.playlistDetailAPIProvider = playlistDetailAPIProvider;
    this.playlistInfoAPIProvider = playlistInfoAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public ServerDataStore<List<Channel>> get() {
    return providePlaylistsServerDataStore(playlistDetailAPIProvider.get(), playlistInfoAPIProvider.get(), urlQueryProvider.get());
  }

  public static StreamModule_ProvidePlaylistsServerDataStoreFactory create(
      Provider<PlaylistDetailAPI> playlistDetailAPIProvider,
      Provider<PlaylistInfoAPI> playlistInfoAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new StreamModule_ProvidePlaylistsServerDataStoreFactory(playlistDetailAPIProvider, playlistInfoAPIProvider, urlQueryProvider);
  }

  public static ServerDataStore<List<Channel>> providePlaylistsServerDataStore(
      PlaylistDetailAPI playlistDetailAPI, PlaylistInfoAPI playlistInfoAPI, URLQuery urlQuery) {
    return Preconditions.checkNotNullFromProvides(StreamModule.providePlaylistsServerDataStore(playlistDetailAPI, playlistInfoAPI, urlQuery));
  }
}
