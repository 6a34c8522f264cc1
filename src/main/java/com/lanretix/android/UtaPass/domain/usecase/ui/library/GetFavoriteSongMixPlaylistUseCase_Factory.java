/*
 * Creates GetFavoriteSongMixPlaylistUseCase instances from seven providers, as a Dagger Factory.
 * Unlike the folder factory, it wraps nothing in Lazy. Every dependency, including the Context and
 * EventBus, is resolved each time a use case is built. The static create builds the factory, and
 * newInstance constructs the use case directly from already-resolved arguments.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.library;

import android.content.Context;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.favoritesongmix.FavoriteSongMixRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class GetFavoriteSongMixPlaylistUseCase_Factory implements Factory<GetFavoriteSongMixPlaylistUseCase> {
  private final Provider<FavoriteSongMixRepository> favoriteSongMixRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  /**
   * Whether this yields an application or activity Context depends on the binding supplying it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppManager> appManagerProvider;

  public GetFavoriteSongMixPlaylistUseCase_Factory(
      Provider<FavoriteSongMixRepository> favoriteSongMixRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider, Provider<Context> contextProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<AppManager> appManagerProvider) {
    this.favoriteSongMixRepositoryProvider = favoriteSongMixRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.contextProvider = contextProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GetFavoriteSongMixPlaylistUseCase get() {
    // Providers are queried in constructor order: repository, login, network detector, context,
    // media manager, event bus, app manager. Reordering them here or in newInstance would pass
    // arguments to the wrong parameters wherever two share a type, and fail to compile otherwise.
    return newInstance(favoriteSongMixRepositoryProvider.get(), loginRepositoryProvider.get(), networkDetectorProvider.get(), contextProvider.get(), mediaManagerProvider.get(), eventBusProvider.get(), appManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static GetFavoriteSongMixPlaylistUseCase_Factory create(
      Provider<FavoriteSongMixRepository> favoriteSongMixRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider, Provider<Context> contextProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<AppManager> appManagerProvider) {
    return new GetFavoriteSongMixPlaylistUseCase_Factory(favoriteSongMixRepositoryProvider, loginRepositoryProvider, networkDetectorProvider, contextProvider, mediaManagerProvider, eventBusProvider, appManagerProvider);
  }

  /**
   * Lets callers with ready instances construct the use case without going through providers.
   */
  public static GetFavoriteSongMixPlaylistUseCase newInstance(
      FavoriteSongMixRepository favoriteSongMixRepository, LoginRepository loginRepository,
      NetworkDetector networkDetector, Context context, MediaManager mediaManager,
      EventBus eventBus, AppManager appManager) {
    return new GetFavoriteSongMixPlaylistUseCase(favoriteSongMixRepository, loginRepository, networkDetector, context, mediaManager, eventBus, appManager);
  }
}
