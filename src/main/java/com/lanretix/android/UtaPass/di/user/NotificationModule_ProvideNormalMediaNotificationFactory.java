/*
 * Dagger Factory that builds the "Normal" INotification each time get() is called. The constructor
 * and create only store eight providers, and nothing is resolved until get() runs. get() then
 * pulls one value from each provider and passes them to
 * NotificationModule.provideNormalMediaNotification through a static helper that throws if the
 * result is null. Because nothing here caches, every get() builds a new notification, wrapped or
 * not according to the module's version checks.
 */
package com.lanretix.android.UtaPass.di.user;

import android.app.NotificationManager;
import android.content.Context;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.DislikeTracksRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.notification.INotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideNormalMediaNotificationFactory implements Factory<INotification> {
  /**
   * Each of the eight provider fields feeds exactly one argument of the module method, and they
   * are read only inside get(), so dependency resolution waits until an instance is requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  private final Provider<DislikeTracksRepository> dislikeTracksRepositoryProvider;

  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  private final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the factory has
   * no side effects on the dependency graph.
   */
  public NotificationModule_ProvideNormalMediaNotificationFactory(
      Provider<Context> contextProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DislikeTracksRepository> dislikeTracksRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.dislikeTracksRepositoryProvider = dislikeTracksRepositoryProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
    this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
  }

  /**
   * Static entry point with the same parameters as the constructor, returning a new factory that
   * holds the given providers.
   */
  public static NotificationModule_ProvideNormalMediaNotificationFactory create(
      Provider<Context> contextProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<DislikeTracksRepository> dislikeTracksRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    return new NotificationModule_ProvideNormalMediaNotificationFactory(contextProvider, loginRepositoryProvider, mediaManagerProvider, notificationManagerProvider, likedTracksRepositoryProvider, dislikeTracksRepositoryProvider, favoriteSongRepositoryProvider, playlistBehaviorUseCaseProvider);
  }

  /**
   * Static form of the provision, usable with already-resolved values instead of providers, for
   * example when a caller holds the dependencies itself.
   */
  public static INotification provideNormalMediaNotification(Context context,
      LoginRepository loginRepository, MediaManager mediaManager,
      NotificationManager notificationManager, LikedTracksRepository likedTracksRepository,
      DislikeTracksRepository dislikeTracksRepository,
      FavoriteSongRepository favoriteSongRepository,
      PlaylistBehaviorUseCase playlistBehaviorUseCase) {
    // checkNotNull throws a NullPointerException with this message if the module returns null. In
    // the shown module every branch returns a newly constructed object, so the check passes.
    return Preconditions.checkNotNull(NotificationModule.provideNormalMediaNotification(context, loginRepository, mediaManager, notificationManager, likedTracksRepository, dislikeTracksRepository, favoriteSongRepository, playlistBehaviorUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public INotification get() {
    // Each provider's get() is called once per call, in the module's parameter order, and the
    // eight values go straight to the static helper.
    return provideNormalMediaNotification(contextProvider.get(), loginRepositoryProvider.get(), mediaManagerProvider.get(), notificationManagerProvider.get(), likedTracksRepositoryProvider.get(), dislikeTracksRepositoryProvider.get(), favoriteSongRepositoryProvider.get(), playlistBehaviorUseCaseProvider.get());
  }
}
