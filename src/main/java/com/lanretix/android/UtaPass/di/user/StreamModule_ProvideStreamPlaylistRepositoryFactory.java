package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository;
import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import de.greenrobot.event.EventBus;
import java.util.List;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Stands in for the factory dagger-compiler 2.52 writes for StreamModule.provideStreamPlaylistRepository (generated from the module with
 * dagger-compiler; the tree lacks it, and the component step does not generate module factories).
 */
@ScopeMetadata("com.lanretix.android.UtaPass.di.scope.UserScope")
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
public final class StreamModule_ProvideStreamPlaylistRepositoryFactory implements Factory<ChannelRepository> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ServerDataStore<List<Channel>>> playlistsServerDataStoreProvider;

  public StreamModule_ProvideStreamPlaylistRepositoryFactory(Provider<EventBus> eventBusProvider,
      Provider<ServerDataStore<List<Channel>>> playlistsServerDataStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.playlistsServerDataStoreProvider = playlistsServerDataStoreProvider;
  }

  @Override
  public ChannelRepository get() {
    return provideStreamPlaylistRepository(eventBusProvider.get(), DoubleCheck.lazy(playlistsServerDataStoreProvider));
  }

  public static StreamModule_ProvideStreamPlaylistRepositoryFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<ServerDataStore<List<Channel>>> playlistsServerDataStoreProvider) {
    return new StreamModule_ProvideStreamPlaylistRepositoryFactory(eventBusProvider, playlistsServerDataStoreProvider);
  }

  public static ChannelRepository provideStreamPlaylistRepository(EventBus eventBus,
      Lazy<ServerDataStore<List<Channel>>> playlistsServerDataStore) {
    return Preconditions.checkNotNullFromProvides(StreamModule.provideStreamPlaylistRepository(eventBus, playlistsServerDataStore));
  }
}
