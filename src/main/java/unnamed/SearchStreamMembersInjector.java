package unnamed;

import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamFragment;
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamPresenter;

public final class SearchStreamMembersInjector implements MembersInjector<SearchStreamFragment> {
  public final Provider3<MultiViewModelFactory> viewModelFactoryProvider;

  public final Provider3<SearchStreamPresenter> presenterProvider;

  public final Provider3<SongContextMenuPresenter> contextMenuViewUnitProvider;

  public final Provider3<ProcessingOverlay> favoriteViewUnitProvider;

  public final Provider3<TrackActionsViewModel> myUtaViewUnitProvider;

  public final Provider3<PodcastSourceRepository> podcastSourceRepositoryProvider;

  public SearchStreamMembersInjector(
      Provider3<MultiViewModelFactory> viewModelFactoryProvider,
      Provider3<SearchStreamPresenter> presenterProvider,
      Provider3<SongContextMenuPresenter> contextMenuViewUnitProvider,
      Provider3<ProcessingOverlay> favoriteViewUnitProvider,
      Provider3<TrackActionsViewModel> myUtaViewUnitProvider,
      Provider3<PodcastSourceRepository> podcastSourceRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.favoriteViewUnitProvider = favoriteViewUnitProvider;
    this.myUtaViewUnitProvider = myUtaViewUnitProvider;
    this.podcastSourceRepositoryProvider = podcastSourceRepositoryProvider;
  }

  public static MembersInjector<SearchStreamFragment> create(
      Provider3<MultiViewModelFactory> viewModelFactoryProvider,
      Provider3<SearchStreamPresenter> presenterProvider,
      Provider3<SongContextMenuPresenter> contextMenuViewUnitProvider,
      Provider3<ProcessingOverlay> favoriteViewUnitProvider,
      Provider3<TrackActionsViewModel> myUtaViewUnitProvider,
      Provider3<PodcastSourceRepository> podcastSourceRepositoryProvider) {
    return new SearchStreamMembersInjector(viewModelFactoryProvider, presenterProvider, contextMenuViewUnitProvider, favoriteViewUnitProvider, myUtaViewUnitProvider, podcastSourceRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchStreamFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    injectFavoriteViewUnit(instance, favoriteViewUnitProvider.get());
    injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
    injectPodcastSourceRepository(instance, podcastSourceRepositoryProvider);
  }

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

  public static void injectPodcastSourceRepository(SearchStreamFragment instance,
      Provider3<PodcastSourceRepository> podcastSourceRepository) {
    instance.podcastSourceRepository = podcastSourceRepository;
  }
}
