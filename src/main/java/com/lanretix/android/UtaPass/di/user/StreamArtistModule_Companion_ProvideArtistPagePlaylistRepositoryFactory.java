/*
 * Supplies a StreamArtistPlaylistRepository by giving the module companion an EventBus and a
 * lazily built playlist server data store. get() resolves the EventBus at once but defers the data
 * store behind a memoizing Lazy. It then passes both to the static provide method, which calls the
 * companion and rejects a null result. The static create and provide methods allow the same work
 * without going through get().
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistPlaylistServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class StreamArtistModule_Companion_ProvideArtistPagePlaylistRepositoryFactory implements Factory<StreamArtistPlaylistRepository> {
  private final StreamArtistModule.Companion module;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Kept as a Provider and converted into a Lazy only inside get(), so the data store is not built
   * when the factory is.
   */
  private final Provider<StreamArtistPlaylistServerDataStore> streamArtistPlaylistServerDataStoreLazyProvider;

  public StreamArtistModule_Companion_ProvideArtistPagePlaylistRepositoryFactory(
      StreamArtistModule.Companion module, Provider<EventBus> eventBusProvider,
      Provider<StreamArtistPlaylistServerDataStore> streamArtistPlaylistServerDataStoreLazyProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.streamArtistPlaylistServerDataStoreLazyProvider = streamArtistPlaylistServerDataStoreLazyProvider;
  }

  @Override
  public StreamArtistPlaylistRepository get() {
    // Arguments are evaluated left to right, so the EventBus is obtained before the Lazy is made.
    // The data store itself is built only on the repository's first Lazy.get(), and every call
    // here makes a separate Lazy with its own cached value.
    return provideArtistPagePlaylistRepository(module, eventBusProvider.get(), DoubleCheck.lazy(streamArtistPlaylistServerDataStoreLazyProvider));
  }

  public static StreamArtistModule_Companion_ProvideArtistPagePlaylistRepositoryFactory create(
      StreamArtistModule.Companion module, Provider<EventBus> eventBusProvider,
      Provider<StreamArtistPlaylistServerDataStore> streamArtistPlaylistServerDataStoreLazyProvider) {
    return new StreamArtistModule_Companion_ProvideArtistPagePlaylistRepositoryFactory(module, eventBusProvider, streamArtistPlaylistServerDataStoreLazyProvider);
  }

  public static StreamArtistPlaylistRepository provideArtistPagePlaylistRepository(
      StreamArtistModule.Companion instance, EventBus eventBus,
      Lazy<StreamArtistPlaylistServerDataStore> streamArtistPlaylistServerDataStoreLazy) {
    // A null repository from the companion throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideArtistPagePlaylistRepository(eventBus, streamArtistPlaylistServerDataStoreLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
