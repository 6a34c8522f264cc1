/*
 * Builds RemoteViewInteractor objects for dependency injection from eleven javax.inject providers.
 * The constructor and create() only store the providers. get() resolves the Service, EventBus,
 * UseCaseExecutor, MediaManager, ActivityManager and both MediaNotification variants, and passes
 * the four use case providers through unchanged so the interactor can obtain them when it needs
 * them. newInstance() builds the same interactor from values that are already resolved.
 */
package com.lanretix.android.UtaPass.interactor;

import android.app.Service;

import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeLocalSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.listenwith.UnfollowUseCase;
import com.lanretix.android.UtaPass.domain.usecase.nowplaying.GetNowPlayingUseCase;
import com.lanretix.android.UtaPass.notification.MediaNotification;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Each get() call builds a new interactor. The fields are final and are fixed when the factory is
 * constructed.
 */
public final class RemoteViewInteractor_Factory implements Factory<RemoteViewInteractor> {
  private final Provider<Service> serviceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<MediaNotification> normalMediaNotificationProvider;

  private final Provider<MediaNotification> followMediaNotificationProvider;

  /**
   * Passed to the interactor unresolved, like the three use case providers after it.
   */
  private final Provider<GetNowPlayingUseCase> getAudioUIDataUseCaseProvider;

  private final Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider;

  private final Provider<LikeLocalSongUseCase> likeLocalSongUseCaseProvider;

  private final Provider<UnfollowUseCase> unfollowUseCaseProvider;

  /**
   * Stores the providers only; nothing is resolved or checked for null here.
   */
  public RemoteViewInteractor_Factory(Provider<Service> serviceProvider,
      Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<MediaNotification> normalMediaNotificationProvider,
      Provider<MediaNotification> followMediaNotificationProvider,
      Provider<GetNowPlayingUseCase> getAudioUIDataUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
      Provider<LikeLocalSongUseCase> likeLocalSongUseCaseProvider,
      Provider<UnfollowUseCase> unfollowUseCaseProvider) {
    this.serviceProvider = serviceProvider;
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.normalMediaNotificationProvider = normalMediaNotificationProvider;
    this.followMediaNotificationProvider = followMediaNotificationProvider;
    this.getAudioUIDataUseCaseProvider = getAudioUIDataUseCaseProvider;
    this.likeStreamSongUseCaseProvider = likeStreamSongUseCaseProvider;
    this.likeLocalSongUseCaseProvider = likeLocalSongUseCaseProvider;
    this.unfollowUseCaseProvider = unfollowUseCaseProvider;
  }

  @Override
  public RemoteViewInteractor get() {
    // The seven providers that are not use cases are resolved here, once per call. The argument
    // order follows the RemoteViewInteractor constructor.
    return new RemoteViewInteractor(serviceProvider.get(), eventBusProvider.get(), executorProvider.get(), mediaManagerProvider.get(), activityManagerProvider.get(), normalMediaNotificationProvider.get(), followMediaNotificationProvider.get(), getAudioUIDataUseCaseProvider, likeStreamSongUseCaseProvider, likeLocalSongUseCaseProvider, unfollowUseCaseProvider);
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static RemoteViewInteractor_Factory create(Provider<Service> serviceProvider,
      Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<MediaNotification> normalMediaNotificationProvider,
      Provider<MediaNotification> followMediaNotificationProvider,
      Provider<GetNowPlayingUseCase> getAudioUIDataUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
      Provider<LikeLocalSongUseCase> likeLocalSongUseCaseProvider,
      Provider<UnfollowUseCase> unfollowUseCaseProvider) {
    return new RemoteViewInteractor_Factory(serviceProvider, eventBusProvider, executorProvider, mediaManagerProvider, activityManagerProvider, normalMediaNotificationProvider, followMediaNotificationProvider, getAudioUIDataUseCaseProvider, likeStreamSongUseCaseProvider, likeLocalSongUseCaseProvider, unfollowUseCaseProvider);
  }

  /**
   * Builds the interactor directly from resolved values without a factory. The notification
   * arguments must again be given with the normal variant first and the follow variant second.
   */
  public static RemoteViewInteractor newInstance(Service service, EventBus eventBus,
      UseCaseExecutor executor, MediaManager mediaManager, ActivityManager activityManager,
      MediaNotification normalMediaNotification, MediaNotification followMediaNotification,
      Provider<GetNowPlayingUseCase> getAudioUIDataUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
      Provider<LikeLocalSongUseCase> likeLocalSongUseCaseProvider,
      Provider<UnfollowUseCase> unfollowUseCaseProvider) {
    return new RemoteViewInteractor(service, eventBus, executor, mediaManager, activityManager, normalMediaNotification, followMediaNotification, getAudioUIDataUseCaseProvider, likeStreamSongUseCaseProvider, likeLocalSongUseCaseProvider, unfollowUseCaseProvider);
  }
}
