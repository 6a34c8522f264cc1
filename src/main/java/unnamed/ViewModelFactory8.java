package unnamed;

/**
 * Builds a new CategoryPlaylistViewModel on each get(), drawing one instance from each provider
 * per call.
 */
public final class ViewModelFactory8 implements Factory<CategoryPlaylistViewModel> {
   public final Provider3<EventReporter> executorProvider;
   public final Provider3<EventBus> eventBusProvider;
   public final Provider3<SearchPresenter> getCategoryUIDataUseCaseProvider;
   public final Provider3<NetworkInteractor> networkInteractorProvider;
   public final Provider3<MediaManager> mediaManagerProvider;
   public final Provider3<LoginRepository> loginRepositoryProvider;
   public final Provider3<FavoriteChannelRepository> favoriteChannelRepositoryProvider;

   public ViewModelFactory8(Provider3<EventReporter> executorProvider, Provider3<EventBus> eventBusProvider, Provider3<SearchPresenter> getCategoryUIDataUseCaseProvider, Provider3<NetworkInteractor> networkInteractorProvider, Provider3<MediaManager> mediaManagerProvider, Provider3<LoginRepository> loginRepositoryProvider, Provider3<FavoriteChannelRepository> favoriteChannelRepositoryProvider) {
      this.executorProvider = executorProvider;
      this.eventBusProvider = eventBusProvider;
      this.getCategoryUIDataUseCaseProvider = getCategoryUIDataUseCaseProvider;
      this.networkInteractorProvider = networkInteractorProvider;
      this.mediaManagerProvider = mediaManagerProvider;
      this.loginRepositoryProvider = loginRepositoryProvider;
      this.favoriteChannelRepositoryProvider = favoriteChannelRepositoryProvider;
   }

   public static ViewModelFactory8 create(Provider3<EventReporter> executorProvider, Provider3<EventBus> eventBusProvider, Provider3<SearchPresenter> getCategoryUIDataUseCaseProvider, Provider3<NetworkInteractor> networkInteractorProvider, Provider3<MediaManager> mediaManagerProvider, Provider3<LoginRepository> loginRepositoryProvider, Provider3<FavoriteChannelRepository> favoriteChannelRepositoryProvider) {
      return new ViewModelFactory8(executorProvider, eventBusProvider, getCategoryUIDataUseCaseProvider, networkInteractorProvider, mediaManagerProvider, loginRepositoryProvider, favoriteChannelRepositoryProvider);
   }

   /**
    * Builds the view model from instances directly. The argument order must match the
    * CategoryPlaylistViewModel constructor.
    */
   public static CategoryPlaylistViewModel newInstance(EventReporter executor, EventBus eventBus, Provider3<SearchPresenter> getCategoryUIDataUseCase, NetworkInteractor networkInteractor, MediaManager mediaManager, LoginRepository loginRepository, FavoriteChannelRepository favoriteChannelRepository) {
      return new CategoryPlaylistViewModel(executor, eventBus, getCategoryUIDataUseCase, networkInteractor, mediaManager, loginRepository, favoriteChannelRepository);
   }

   @Override
   public CategoryPlaylistViewModel get() {
      // getCategoryUIDataUseCaseProvider goes through unresolved: the view model receives the
      // provider itself, not a SearchPresenter.
      return newInstance(this.executorProvider.get(), this.eventBusProvider.get(), this.getCategoryUIDataUseCaseProvider, this.networkInteractorProvider.get(), this.mediaManagerProvider.get(), this.loginRepositoryProvider.get(), this.favoriteChannelRepositoryProvider.get());
   }
}
