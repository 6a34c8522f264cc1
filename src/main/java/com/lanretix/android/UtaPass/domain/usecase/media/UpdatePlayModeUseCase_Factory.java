package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class UpdatePlayModeUseCase_Factory implements Factory<UpdatePlayModeUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PlayModeRepository> playModeRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

  public UpdatePlayModeUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.playModeRepositoryProvider = playModeRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
  }

  public static UpdatePlayModeUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    return new UpdatePlayModeUseCase_Factory(eventBusProvider, playModeRepositoryProvider, mediaManagerProvider, loginRepositoryProvider, playlistBehaviorUseCaseProvider);
  }

  public static UpdatePlayModeUseCase newInstance(EventBus eventBus,
      PlayModeRepository playModeRepository, MediaManager mediaManager,
      LoginRepository loginRepository, PlaylistBehaviorUseCase playlistBehaviorUseCase) {
    return new UpdatePlayModeUseCase(eventBus, playModeRepository, mediaManager, loginRepository, playlistBehaviorUseCase);
  }

  @Override
  public UpdatePlayModeUseCase get() {
    return newInstance(eventBusProvider.get(), playModeRepositoryProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get(), playlistBehaviorUseCaseProvider.get());
  }
}
