package unnamed;

/**
 * Dagger-style factory for StreamViewModel. It holds one provider per constructor argument, and
 * each get() builds a new StreamViewModel instead of caching one.
 */
public final class OnboardingViewModelFactory implements Factory<StreamViewModel> {
    public final Provider3<LoginRepository> loginRepositoryProvider;
    public final Provider3<UserProfileRepository> userProfileRepositoryProvider;
    public final Provider3<ViewModelCallback> getStreamUIDataUseCaseProvider;
    public final Provider3<OnBoardSkipViewModel> skipOnBoardArtistUseCaseProvider;
    public final Provider3<TellUsWhatYouLikeUseCase> tellUsWhatYouLikeUseCaseProvider;
    public final Provider3<PlaylistManager> resumePlayLocalTrackUseCaseLazyProvider;
    public final Provider3<AppManager> appManagerProvider;
    public final Provider3<MediaManager> mediaManagerProvider;
    public final Provider3<NetworkInteractor> networkInteractorProvider;
    public final Provider3<Dependency> espressoIdlingResourceProvider;
    public final Provider3<AppPreferences> systemPreferenceProvider;
    public final Provider3<EventReporter> executorProvider;
    public final Provider3<EventBus> eventBusProvider;

    public OnboardingViewModelFactory(Provider3<LoginRepository> loginRepositoryProvider, Provider3<UserProfileRepository> userProfileRepositoryProvider, Provider3<ViewModelCallback> getStreamUIDataUseCaseProvider, Provider3<OnBoardSkipViewModel> skipOnBoardArtistUseCaseProvider, Provider3<TellUsWhatYouLikeUseCase> tellUsWhatYouLikeUseCaseProvider, Provider3<PlaylistManager> resumePlayLocalTrackUseCaseLazyProvider, Provider3<AppManager> appManagerProvider, Provider3<MediaManager> mediaManagerProvider, Provider3<NetworkInteractor> networkInteractorProvider, Provider3<Dependency> espressoIdlingResourceProvider, Provider3<AppPreferences> systemPreferenceProvider, Provider3<EventReporter> executorProvider, Provider3<EventBus> eventBusProvider) {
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
     * Static counterpart of the constructor. The thirteen providers must stay in the same order as
     * the constructor parameters.
     */
    public static OnboardingViewModelFactory create(Provider3<LoginRepository> loginRepositoryProvider, Provider3<UserProfileRepository> userProfileRepositoryProvider, Provider3<ViewModelCallback> getStreamUIDataUseCaseProvider, Provider3<OnBoardSkipViewModel> skipOnBoardArtistUseCaseProvider, Provider3<TellUsWhatYouLikeUseCase> tellUsWhatYouLikeUseCaseProvider, Provider3<PlaylistManager> resumePlayLocalTrackUseCaseLazyProvider, Provider3<AppManager> appManagerProvider, Provider3<MediaManager> mediaManagerProvider, Provider3<NetworkInteractor> networkInteractorProvider, Provider3<Dependency> espressoIdlingResourceProvider, Provider3<AppPreferences> systemPreferenceProvider, Provider3<EventReporter> executorProvider, Provider3<EventBus> eventBusProvider) {
        return new OnboardingViewModelFactory(loginRepositoryProvider, userProfileRepositoryProvider, getStreamUIDataUseCaseProvider, skipOnBoardArtistUseCaseProvider, tellUsWhatYouLikeUseCaseProvider, resumePlayLocalTrackUseCaseLazyProvider, appManagerProvider, mediaManagerProvider, networkInteractorProvider, espressoIdlingResourceProvider, systemPreferenceProvider, executorProvider, eventBusProvider);
    }

    /**
     * Builds the ViewModel from values that are already resolved. The two use-case arguments stay
     * providers, and the playlist manager is a Lazy3, so none of those three is obtained here.
     */
    public static StreamViewModel newInstance(LoginRepository loginRepository, UserProfileRepository userProfileRepository, ViewModelCallback getStreamUIDataUseCase, Provider3<OnBoardSkipViewModel> skipOnBoardArtistUseCaseProvider, Provider3<TellUsWhatYouLikeUseCase> tellUsWhatYouLikeUseCaseProvider, Lazy3<PlaylistManager> resumePlayLocalTrackUseCaseLazy, AppManager appManager, MediaManager mediaManager, NetworkInteractor networkInteractor, Dependency espressoIdlingResource, AppPreferences systemPreference, EventReporter executor, EventBus eventBus) {
        return new StreamViewModel(loginRepository, userProfileRepository, getStreamUIDataUseCase, skipOnBoardArtistUseCaseProvider, tellUsWhatYouLikeUseCaseProvider, resumePlayLocalTrackUseCaseLazy, appManager, mediaManager, networkInteractor, espressoIdlingResource, systemPreference, executor, eventBus);
    }

    @Override
    public StreamViewModel get() {
        // Ten providers are resolved on every call. The skip and tell-us providers are passed
        // through unresolved, and the playlist provider is wrapped by SingleCheck.lazy instead of
        // being called, so those three are not obtained during construction.
        return newInstance(this.loginRepositoryProvider.get(), this.userProfileRepositoryProvider.get(), this.getStreamUIDataUseCaseProvider.get(), this.skipOnBoardArtistUseCaseProvider, this.tellUsWhatYouLikeUseCaseProvider, SingleCheck.lazy(this.resumePlayLocalTrackUseCaseLazyProvider), this.appManagerProvider.get(), this.mediaManagerProvider.get(), this.networkInteractorProvider.get(), this.espressoIdlingResourceProvider.get(), this.systemPreferenceProvider.get(), this.executorProvider.get(), this.eventBusProvider.get());
    }
}
