/*
 * Dagger members injector that fills six fields of a SearchStreamFragment. injectMembers resolves
 * five providers and assigns the results. The podcast source repository is assigned as the
 * provider itself, so the fragment obtains it on demand. The static inject methods each set a
 * single field and can be called on their own.
 */
package unnamed;

import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamFragment;
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository;

public final class SearchStreamMembersInjector implements MembersInjector<SearchStreamFragment> {
  /**
   * Each provider is stored once by the constructor and queried on every injectMembers call.
   */
  public final Provider<MultiViewModelFactory> viewModelFactoryProvider;

  public final Provider<SearchStreamPresenter> presenterProvider;

  public final Provider<SongContextMenuPresenter> contextMenuViewUnitProvider;

  public final Provider<ProcessingOverlay> favoriteViewUnitProvider;

  public final Provider<TrackActionsViewModel> myUtaViewUnitProvider;

  public final Provider<PodcastSourceRepository> podcastSourceRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public SearchStreamMembersInjector(
      Provider<MultiViewModelFactory> viewModelFactoryProvider,
      Provider<SearchStreamPresenter> presenterProvider,
      Provider<SongContextMenuPresenter> contextMenuViewUnitProvider,
      Provider<ProcessingOverlay> favoriteViewUnitProvider,
      Provider<TrackActionsViewModel> myUtaViewUnitProvider,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.favoriteViewUnitProvider = favoriteViewUnitProvider;
    this.myUtaViewUnitProvider = myUtaViewUnitProvider;
    this.podcastSourceRepositoryProvider = podcastSourceRepositoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<SearchStreamFragment> create(
      Provider<MultiViewModelFactory> viewModelFactoryProvider,
      Provider<SearchStreamPresenter> presenterProvider,
      Provider<SongContextMenuPresenter> contextMenuViewUnitProvider,
      Provider<ProcessingOverlay> favoriteViewUnitProvider,
      Provider<TrackActionsViewModel> myUtaViewUnitProvider,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider) {
    return new SearchStreamMembersInjector(viewModelFactoryProvider, presenterProvider, contextMenuViewUnitProvider, favoriteViewUnitProvider, myUtaViewUnitProvider, podcastSourceRepositoryProvider);
  }

  /**
   * Each call resolves the providers again, so a second fragment gets whatever instances the
   * providers hand out at that moment.
   */
  @Override
  public void injectMembers(SearchStreamFragment instance) {
    // Fields are set in declaration order; if a provider throws, the fields before it are already
    // assigned and the rest stay untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    injectFavoriteViewUnit(instance, favoriteViewUnitProvider.get());
    injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
    // The provider is passed unresolved, matching the fragment field's Provider type.
    injectPodcastSourceRepository(instance, podcastSourceRepositoryProvider);
  }

  /**
   * Plain field writes with no null checks, so a null value is stored as given.
   */
  public static void injectViewModelFactory(SearchStreamFragment instance,
      MultiViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPresenter(SearchStreamFragment instance,
      SearchStreamPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectContextMenuViewUnit(SearchStreamFragment instance,
      SongContextMenuPresenter contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }

  public static void injectFavoriteViewUnit(SearchStreamFragment instance,
      ProcessingOverlay favoriteViewUnit) {
    instance.favoriteViewUnit = favoriteViewUnit;
  }

  public static void injectMyUtaViewUnit(SearchStreamFragment instance,
      TrackActionsViewModel myUtaViewUnit) {
    instance.myUtaViewUnit = myUtaViewUnit;
  }

  /**
   * Stores the provider, not an instance, so resolution happens wherever the fragment calls get.
   */
  public static void injectPodcastSourceRepository(SearchStreamFragment instance,
      Provider<PodcastSourceRepository> podcastSourceRepository) {
    instance.podcastSourceRepository = podcastSourceRepository;
  }
}
