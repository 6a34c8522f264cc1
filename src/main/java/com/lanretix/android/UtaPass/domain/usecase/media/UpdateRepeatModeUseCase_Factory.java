package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class UpdateRepeatModeUseCase_Factory implements Factory<UpdateRepeatModeUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<RepeatModeRepository> repeatModeRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<GetAutoPlayPlaylistUseCase> getAutoPlayPlaylistUseCaseProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  public UpdateRepeatModeUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetAutoPlayPlaylistUseCase> getAutoPlayPlaylistUseCaseProvider,
      Provider<UseCaseExecutor> executorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.repeatModeRepositoryProvider = repeatModeRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getAutoPlayPlaylistUseCaseProvider = getAutoPlayPlaylistUseCaseProvider;
    this.executorProvider = executorProvider;
  }

  public static UpdateRepeatModeUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetAutoPlayPlaylistUseCase> getAutoPlayPlaylistUseCaseProvider,
      Provider<UseCaseExecutor> executorProvider) {
    return new UpdateRepeatModeUseCase_Factory(eventBusProvider, repeatModeRepositoryProvider, mediaManagerProvider, loginRepositoryProvider, getAutoPlayPlaylistUseCaseProvider, executorProvider);
  }

  public static UpdateRepeatModeUseCase newInstance(EventBus eventBus,
      RepeatModeRepository repeatModeRepository, MediaManager mediaManager,
      LoginRepository loginRepository,
      Provider<GetAutoPlayPlaylistUseCase> getAutoPlayPlaylistUseCase, UseCaseExecutor executor) {
    return new UpdateRepeatModeUseCase(eventBus, repeatModeRepository, mediaManager, loginRepository, getAutoPlayPlaylistUseCase, executor);
  }

  @Override
  public UpdateRepeatModeUseCase get() {
    return newInstance(eventBusProvider.get(), repeatModeRepositoryProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get(), getAutoPlayPlaylistUseCaseProvider, executorProvider.get());
  }
}
