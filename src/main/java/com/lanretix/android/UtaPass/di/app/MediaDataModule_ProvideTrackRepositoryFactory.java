/*
 * Builds a MediaRepository through MediaDataModule.provideTrackRepository, using a
 * MediaLocalDataStore and an EventBus that are resolved on each get(). A null result raises a
 * NullPointerException. The MediaRepository it produces is the type the LismoManager factory in
 * this package consumes.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MediaDataModule_ProvideTrackRepositoryFactory implements Factory<MediaRepository> {
  private final Provider<MediaLocalDataStore> mediaLocalDataStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  public MediaDataModule_ProvideTrackRepositoryFactory(
      Provider<MediaLocalDataStore> mediaLocalDataStoreProvider,
      Provider<EventBus> eventBusProvider) {
    this.mediaLocalDataStoreProvider = mediaLocalDataStoreProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public MediaRepository get() {
    // The media data store is resolved before the bus, and both providers are queried again on
    // every call.
    return provideTrackRepository(mediaLocalDataStoreProvider.get(), eventBusProvider.get());
  }

  /**
   * Static entry point. Argument order must match the module method: data store first, then event
   * bus.
   */
  public static MediaRepository provideTrackRepository(
      MediaLocalDataStore mediaLocalDataStore,
      EventBus eventBus) {
    return Preconditions.checkNotNull(
        MediaDataModule.provideTrackRepository(
            mediaLocalDataStore, eventBus),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Binds the providers without resolving them; each call creates a new factory.
   */
  public static MediaDataModule_ProvideTrackRepositoryFactory create(
      Provider<MediaLocalDataStore> mediaLocalDataStoreProvider,
      Provider<EventBus> eventBusProvider) {
    return new MediaDataModule_ProvideTrackRepositoryFactory(
        mediaLocalDataStoreProvider, eventBusProvider);
  }
}
