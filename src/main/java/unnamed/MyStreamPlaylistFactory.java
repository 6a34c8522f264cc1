package unnamed;

import com.lanretix.android.UtaPass.domain.usecase.createplaylist.IsCreateMyStreamPlaylistEnabledUseCase;

public final class MyStreamPlaylistFactory implements TC0<MyStreamPlaylistViewModel> {
  public final ZQ2<ex0> eventBusProvider;

  public final ZQ2<EventReporter> executorProvider;

  public final ZQ2<MediaManager> mediaManagerProvider;

  public final ZQ2<LoginRepository> loginRepositoryProvider;

  public final ZQ2<NetworkInteractor> networkInteractorProvider;

  public final ZQ2<AppPreferences> systemPreferenceProvider;

  public final ZQ2<IsCreateMyStreamPlaylistEnabledUseCase> isCreateMyStreamPlaylistEnabledUseCaseProvider;

  public final ZQ2<GetMyStreamPlaylistsUIDataUseCase> getMyStreamPlaylistsUIDataUseCaseProvider;

  public MyStreamPlaylistFactory(
      ZQ2<ex0> eventBusProvider,
      ZQ2<EventReporter> executorProvider,
      ZQ2<MediaManager> mediaManagerProvider,
      ZQ2<LoginRepository> loginRepositoryProvider,
      ZQ2<NetworkInteractor> networkInteractorProvider,
      ZQ2<AppPreferences> systemPreferenceProvider,
      ZQ2<IsCreateMyStreamPlaylistEnabledUseCase> isCreateMyStreamPlaylistEnabledUseCaseProvider,
      ZQ2<GetMyStreamPlaylistsUIDataUseCase> getMyStreamPlaylistsUIDataUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.isCreateMyStreamPlaylistEnabledUseCaseProvider = isCreateMyStreamPlaylistEnabledUseCaseProvider;
    this.getMyStreamPlaylistsUIDataUseCaseProvider = getMyStreamPlaylistsUIDataUseCaseProvider;
  }

  @Override
  public MyStreamPlaylistViewModel get() {
    return new MyStreamPlaylistViewModel(
        eventBusProvider.get(),
        executorProvider.get(),
        mediaManagerProvider.get(),
        loginRepositoryProvider.get(),
        networkInteractorProvider.get(),
        systemPreferenceProvider.get(),
        isCreateMyStreamPlaylistEnabledUseCaseProvider,
        getMyStreamPlaylistsUIDataUseCaseProvider);
  }

  public static MyStreamPlaylistFactory create(
      ZQ2<ex0> eventBusProvider,
      ZQ2<EventReporter> executorProvider,
      ZQ2<MediaManager> mediaManagerProvider,
      ZQ2<LoginRepository> loginRepositoryProvider,
      ZQ2<NetworkInteractor> networkInteractorProvider,
      ZQ2<AppPreferences> systemPreferenceProvider,
      ZQ2<IsCreateMyStreamPlaylistEnabledUseCase> isCreateMyStreamPlaylistEnabledUseCaseProvider,
      ZQ2<GetMyStreamPlaylistsUIDataUseCase> getMyStreamPlaylistsUIDataUseCaseProvider) {
    return new MyStreamPlaylistFactory(
        eventBusProvider,
        executorProvider,
        mediaManagerProvider,
        loginRepositoryProvider,
        networkInteractorProvider,
        systemPreferenceProvider,
        isCreateMyStreamPlaylistEnabledUseCaseProvider,
        getMyStreamPlaylistsUIDataUseCaseProvider);
  }

  public static MyStreamPlaylistViewModel newInstance(
      ex0 eventBus,
      EventReporter executor,
      MediaManager mediaManager,
      LoginRepository loginRepository,
      NetworkInteractor networkInteractor,
      AppPreferences systemPreference,
      ZQ2<IsCreateMyStreamPlaylistEnabledUseCase> isCreateMyStreamPlaylistEnabledUseCaseProvider,
      ZQ2<GetMyStreamPlaylistsUIDataUseCase> getMyStreamPlaylistsUIDataUseCaseProvider) {
    return new MyStreamPlaylistViewModel(
        eventBus,
        executor,
        mediaManager,
        loginRepository,
        networkInteractor,
        systemPreference,
        isCreateMyStreamPlaylistEnabledUseCaseProvider,
        getMyStreamPlaylistsUIDataUseCaseProvider);
  }
}
