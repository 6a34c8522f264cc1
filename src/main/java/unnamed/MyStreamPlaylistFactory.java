/*
 * Creates MyStreamPlaylistViewModel instances for Dagger. get() resolves six of its eight
 * providers to values at call time. It hands the remaining two, for the playlist use cases, to the
 * view model as providers, leaving their resolution to the view model. create and the constructor
 * only store the providers. newInstance builds a view model from values and providers given by the
 * caller, without using the stored fields.
 */
package unnamed;

import com.lanretix.android.UtaPass.domain.usecase.createplaylist.IsCreateMyStreamPlaylistEnabledUseCase;
import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.ui.playlist.GetMyStreamPlaylistsUIDataUseCase;

public final class MyStreamPlaylistFactory implements Factory<MyStreamPlaylistViewModel> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<EventReporter> executorProvider;

  public final Provider<MediaManager> mediaManagerProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<NetworkInteractor> networkInteractorProvider;

  public final Provider<AppPreferences> systemPreferenceProvider;

  /**
   * Kept as a provider and never resolved in this class; get() passes it on as is, as it does with
   * the provider after it.
   */
  public final Provider<IsCreateMyStreamPlaylistEnabledUseCase> isCreateMyStreamPlaylistEnabledUseCaseProvider;

  public final Provider<GetMyStreamPlaylistsUIDataUseCase> getMyStreamPlaylistsUIDataUseCaseProvider;

  public MyStreamPlaylistFactory(
      Provider<EventBus> eventBusProvider,
      Provider<EventReporter> executorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<AppPreferences> systemPreferenceProvider,
      Provider<IsCreateMyStreamPlaylistEnabledUseCase> isCreateMyStreamPlaylistEnabledUseCaseProvider,
      Provider<GetMyStreamPlaylistsUIDataUseCase> getMyStreamPlaylistsUIDataUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.isCreateMyStreamPlaylistEnabledUseCaseProvider = isCreateMyStreamPlaylistEnabledUseCaseProvider;
    this.getMyStreamPlaylistsUIDataUseCaseProvider = getMyStreamPlaylistsUIDataUseCaseProvider;
  }

  /**
   * Creates a new view model on every call, since nothing is cached in this factory. Each call
   * also reads the six resolved providers afresh.
   */
  @Override
  public MyStreamPlaylistViewModel get() {
    // The last two arguments are the provider fields themselves, not the results of calling get()
    // on them.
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

  /**
   * Same as calling the constructor; nothing is resolved until get() is called.
   */
  public static MyStreamPlaylistFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<EventReporter> executorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<AppPreferences> systemPreferenceProvider,
      Provider<IsCreateMyStreamPlaylistEnabledUseCase> isCreateMyStreamPlaylistEnabledUseCaseProvider,
      Provider<GetMyStreamPlaylistsUIDataUseCase> getMyStreamPlaylistsUIDataUseCaseProvider) {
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

  /**
   * Takes six resolved values and two providers, in the argument order of the view model's
   * constructor, so a caller holding values rather than providers can build a view model directly.
   */
  public static MyStreamPlaylistViewModel newInstance(
      EventBus eventBus,
      EventReporter executor,
      MediaManager mediaManager,
      LoginRepository loginRepository,
      NetworkInteractor networkInteractor,
      AppPreferences systemPreference,
      Provider<IsCreateMyStreamPlaylistEnabledUseCase> isCreateMyStreamPlaylistEnabledUseCaseProvider,
      Provider<GetMyStreamPlaylistsUIDataUseCase> getMyStreamPlaylistsUIDataUseCaseProvider) {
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
