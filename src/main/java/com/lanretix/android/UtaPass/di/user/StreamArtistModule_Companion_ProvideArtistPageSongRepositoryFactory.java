/*
 * Supplies a StreamArtistSongRepository by giving the module companion an EventBus and a lazily
 * built song server data store. get() resolves the EventBus immediately and wraps the data-store
 * provider in a memoizing Lazy. It passes both to the static provide method, which calls the
 * companion and rejects a null result. The static create and provide methods expose the same path
 * without a factory call.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class StreamArtistModule_Companion_ProvideArtistPageSongRepositoryFactory implements Factory<StreamArtistSongRepository> {
  private final StreamArtistModule.Companion module;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Held as a Provider and wrapped into a Lazy only inside get(), so no data store exists until a
   * repository asks for one.
   */
  private final Provider<StreamArtistSongServerDataStore> streamArtistSongServerDataStoreLazyProvider;

  public StreamArtistModule_Companion_ProvideArtistPageSongRepositoryFactory(
      StreamArtistModule.Companion module, Provider<EventBus> eventBusProvider,
      Provider<StreamArtistSongServerDataStore> streamArtistSongServerDataStoreLazyProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.streamArtistSongServerDataStoreLazyProvider = streamArtistSongServerDataStoreLazyProvider;
  }

  @Override
  public StreamArtistSongRepository get() {
    // The EventBus is fetched before the Lazy is made. The song data store is built only on the
    // repository's first Lazy.get(), and a new Lazy per call means repositories from separate
    // calls do not share a cached store through it.
    return provideArtistPageSongRepository(module, eventBusProvider.get(), DoubleCheck.lazy(streamArtistSongServerDataStoreLazyProvider));
  }

  public static StreamArtistModule_Companion_ProvideArtistPageSongRepositoryFactory create(
      StreamArtistModule.Companion module, Provider<EventBus> eventBusProvider,
      Provider<StreamArtistSongServerDataStore> streamArtistSongServerDataStoreLazyProvider) {
    return new StreamArtistModule_Companion_ProvideArtistPageSongRepositoryFactory(module, eventBusProvider, streamArtistSongServerDataStoreLazyProvider);
  }

  public static StreamArtistSongRepository provideArtistPageSongRepository(
      StreamArtistModule.Companion instance, EventBus eventBus,
      Lazy<StreamArtistSongServerDataStore> streamArtistSongServerDataStoreLazy) {
    // A null from the companion throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideArtistPageSongRepository(eventBus, streamArtistSongServerDataStoreLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
