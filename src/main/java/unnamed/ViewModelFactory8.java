/*
 * A Dagger factory that builds a CategoryPlaylistViewModel from seven providers. get() resolves
 * six of them to instances and passes the SearchPresenter provider itself, unresolved, so the view
 * model can ask it for presenters later instead of receiving one at construction. Each get() call
 * queries the providers again and returns a new view model.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelRepository;

public final class ViewModelFactory8 implements Factory<CategoryPlaylistViewModel> {
   /**
    * The field name says executor, but the provider yields an EventReporter, and that value
    * becomes the view model's first constructor argument.
    */
   public final Provider<EventReporter> executorProvider;
   public final Provider<EventBus> eventBusProvider;
   /**
    * Kept as a provider and handed on unresolved; it is the only dependency not resolved in get().
    */
   public final Provider<SearchPresenter> getCategoryUIDataUseCaseProvider;
   public final Provider<NetworkInteractor> networkInteractorProvider;
   public final Provider<MediaManager> mediaManagerProvider;
   public final Provider<LoginRepository> loginRepositoryProvider;
   public final Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider;

   public ViewModelFactory8(Provider<EventReporter> executorProvider, Provider<EventBus> eventBusProvider, Provider<SearchPresenter> getCategoryUIDataUseCaseProvider, Provider<NetworkInteractor> networkInteractorProvider, Provider<MediaManager> mediaManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider) {
      this.executorProvider = executorProvider;
      this.eventBusProvider = eventBusProvider;
      this.getCategoryUIDataUseCaseProvider = getCategoryUIDataUseCaseProvider;
      this.networkInteractorProvider = networkInteractorProvider;
      this.mediaManagerProvider = mediaManagerProvider;
      this.loginRepositoryProvider = loginRepositoryProvider;
      this.favoriteChannelRepositoryProvider = favoriteChannelRepositoryProvider;
   }

   public static ViewModelFactory8 create(Provider<EventReporter> executorProvider, Provider<EventBus> eventBusProvider, Provider<SearchPresenter> getCategoryUIDataUseCaseProvider, Provider<NetworkInteractor> networkInteractorProvider, Provider<MediaManager> mediaManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider) {
      return new ViewModelFactory8(executorProvider, eventBusProvider, getCategoryUIDataUseCaseProvider, networkInteractorProvider, mediaManagerProvider, loginRepositoryProvider, favoriteChannelRepositoryProvider);
   }

   /**
    * Takes a Provider for the third argument, so code calling this outside the generated graph
    * must wrap its SearchPresenter source in a Provider. The remaining arguments are plain
    * instances, passed in the same order as the constructor declares them.
    */
   public static CategoryPlaylistViewModel newInstance(EventReporter executor, EventBus eventBus, Provider<SearchPresenter> getCategoryUIDataUseCase, NetworkInteractor networkInteractor, MediaManager mediaManager, LoginRepository loginRepository, FavoriteChannelRepository favoriteChannelRepository) {
      return new CategoryPlaylistViewModel(executor, eventBus, getCategoryUIDataUseCase, networkInteractor, mediaManager, loginRepository, favoriteChannelRepository);
   }

   @Override
   public CategoryPlaylistViewModel get() {
      // Java evaluates arguments left to right, so the providers are queried in field order, once
      // each per call. The SearchPresenter provider is passed as it stands.
      return newInstance(this.executorProvider.get(), this.eventBusProvider.get(), this.getCategoryUIDataUseCaseProvider, this.networkInteractorProvider.get(), this.mediaManagerProvider.get(), this.loginRepositoryProvider.get(), this.favoriteChannelRepositoryProvider.get());
   }
}
