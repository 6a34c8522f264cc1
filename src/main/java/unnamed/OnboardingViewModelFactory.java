/*
 * Builds a new StreamViewModel each time get() is called, using the thirteen providers captured at
 * construction. Ten of the providers are resolved on every call, so each ViewModel gets whatever
 * instance those providers hand out at that moment. The OnBoardSkipViewModel and
 * TellUsWhatYouLikeUseCase providers are passed on unresolved, and the PlaylistManager provider is
 * wrapped in a Lazy, so fetching those values is left to the ViewModel. create() and the
 * constructor only store providers; newInstance() is the one place that calls StreamViewModel's
 * constructor, and it takes values that are already resolved.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.stream.TellUsWhatYouLikeUseCase;

public final class OnboardingViewModelFactory implements Factory<StreamViewModel> {
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<UserProfileRepository> userProfileRepositoryProvider;
    /**
     * Supplies the ViewModelCallback given to StreamViewModel as its third argument.
     */
    public final Provider<ViewModelCallback> getStreamUIDataUseCaseProvider;
    /**
     * Passed on as a provider and never resolved here; the ViewModel may call it any number of
     * times.
     */
    public final Provider<OnBoardSkipViewModel> skipOnBoardArtistUseCaseProvider;
    /**
     * Also handed over unresolved, like the provider above.
     */
    public final Provider<TellUsWhatYouLikeUseCase> tellUsWhatYouLikeUseCaseProvider;
    /**
     * Each get() passes this provider through SingleCheck.lazy, which gives the ViewModel a Lazy
     * rather than a PlaylistManager.
     */
    public final Provider<PlaylistManager> resumePlayLocalTrackUseCaseLazyProvider;
    public final Provider<AppManager> appManagerProvider;
    public final Provider<MediaManager> mediaManagerProvider;
    public final Provider<NetworkInteractor> networkInteractorProvider;
    /**
     * Supplies the Dependency passed as the tenth argument.
     */
    public final Provider<Dependency> espressoIdlingResourceProvider;
    public final Provider<AppPreferences> systemPreferenceProvider;
    /**
     * Supplies the EventReporter given as the twelfth argument.
     */
    public final Provider<EventReporter> executorProvider;
    /**
     * Supplies the EventBus passed as the last argument.
     */
    public final Provider<EventBus> eventBusProvider;

    /**
     * Stores the providers only; no dependency is resolved until get().
     */
    public OnboardingViewModelFactory(Provider<LoginRepository> loginRepositoryProvider, Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<ViewModelCallback> getStreamUIDataUseCaseProvider, Provider<OnBoardSkipViewModel> skipOnBoardArtistUseCaseProvider, Provider<TellUsWhatYouLikeUseCase> tellUsWhatYouLikeUseCaseProvider, Provider<PlaylistManager> resumePlayLocalTrackUseCaseLazyProvider, Provider<AppManager> appManagerProvider, Provider<MediaManager> mediaManagerProvider, Provider<NetworkInteractor> networkInteractorProvider, Provider<Dependency> espressoIdlingResourceProvider, Provider<AppPreferences> systemPreferenceProvider, Provider<EventReporter> executorProvider, Provider<EventBus> eventBusProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.userProfileRepositoryProvider = userProfileRepositoryProvider;
        this.getStreamUIDataUseCaseProvider = getStreamUIDataUseCaseProvider;
        this.skipOnBoardArtistUseCaseProvider = skipOnBoardArtistUseCaseProvider;
        this.tellUsWhatYouLikeUseCaseProvider = tellUsWhatYouLikeUseCaseProvider;
        this.resumePlayLocalTrackUseCaseLazyProvider = resumePlayLocalTrackUseCaseLazyProvider;
        this.appManagerProvider = appManagerProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.networkInteractorProvider = networkInteractorProvider;
        this.espressoIdlingResourceProvider = espressoIdlingResourceProvider;
        this.systemPreferenceProvider = systemPreferenceProvider;
        this.executorProvider = executorProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Returns a new factory on each call; no factory instance is cached.
     */
    public static OnboardingViewModelFactory create(Provider<LoginRepository> loginRepositoryProvider, Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<ViewModelCallback> getStreamUIDataUseCaseProvider, Provider<OnBoardSkipViewModel> skipOnBoardArtistUseCaseProvider, Provider<TellUsWhatYouLikeUseCase> tellUsWhatYouLikeUseCaseProvider, Provider<PlaylistManager> resumePlayLocalTrackUseCaseLazyProvider, Provider<AppManager> appManagerProvider, Provider<MediaManager> mediaManagerProvider, Provider<NetworkInteractor> networkInteractorProvider, Provider<Dependency> espressoIdlingResourceProvider, Provider<AppPreferences> systemPreferenceProvider, Provider<EventReporter> executorProvider, Provider<EventBus> eventBusProvider) {
        return new OnboardingViewModelFactory(loginRepositoryProvider, userProfileRepositoryProvider, getStreamUIDataUseCaseProvider, skipOnBoardArtistUseCaseProvider, tellUsWhatYouLikeUseCaseProvider, resumePlayLocalTrackUseCaseLazyProvider, appManagerProvider, mediaManagerProvider, networkInteractorProvider, espressoIdlingResourceProvider, systemPreferenceProvider, executorProvider, eventBusProvider);
    }

    /**
     * Takes resolved values except for two Providers and one Lazy, and passes all thirteen in the
     * same order to StreamViewModel, so the two parameter lists must stay aligned.
     */
    public static StreamViewModel newInstance(LoginRepository loginRepository, UserProfileRepository userProfileRepository, ViewModelCallback getStreamUIDataUseCase, Provider<OnBoardSkipViewModel> skipOnBoardArtistUseCaseProvider, Provider<TellUsWhatYouLikeUseCase> tellUsWhatYouLikeUseCaseProvider, Lazy<PlaylistManager> resumePlayLocalTrackUseCaseLazy, AppManager appManager, MediaManager mediaManager, NetworkInteractor networkInteractor, Dependency espressoIdlingResource, AppPreferences systemPreference, EventReporter executor, EventBus eventBus) {
        return new StreamViewModel(loginRepository, userProfileRepository, getStreamUIDataUseCase, skipOnBoardArtistUseCaseProvider, tellUsWhatYouLikeUseCaseProvider, resumePlayLocalTrackUseCaseLazy, appManager, mediaManager, networkInteractor, espressoIdlingResource, systemPreference, executor, eventBus);
    }

    @Override
    public StreamViewModel get() {
        // A provider that throws here aborts the call before the ViewModel is built; arguments are
        // evaluated left to right, so the providers earlier in the list have already been called.
        return newInstance(this.loginRepositoryProvider.get(), this.userProfileRepositoryProvider.get(), this.getStreamUIDataUseCaseProvider.get(), this.skipOnBoardArtistUseCaseProvider, this.tellUsWhatYouLikeUseCaseProvider, SingleCheck.lazy(this.resumePlayLocalTrackUseCaseLazyProvider), this.appManagerProvider.get(), this.mediaManagerProvider.get(), this.networkInteractorProvider.get(), this.espressoIdlingResourceProvider.get(), this.systemPreferenceProvider.get(), this.executorProvider.get(), this.eventBusProvider.get());
    }
}
