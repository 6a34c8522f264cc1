package com.lanretix.android.UtaPass.stream.search.serachstream;

import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import dagger.MembersInjector;
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository;
import javax.inject.Provider;
import unnamed.ProcessingOverlay;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

/**
 * Sets the detail fragment's fields from the providers given at construction.
 */
public final class SearchStreamDetailFragment_MembersInjector implements MembersInjector<SearchStreamDetailFragment> {
  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  private final Provider<ProcessingOverlay> favoriteViewUnitProvider;

  private final Provider<MyUtaViewUnit> myUtaViewUnitProvider;

  private final Provider<SearchStreamDetailSubcomponents.Builder> presenterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PodcastSourceRepository> podcastSourceRepositoryProvider;

  public SearchStreamDetailFragment_MembersInjector(
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<ProcessingOverlay> favoriteViewUnitProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<SearchStreamDetailSubcomponents.Builder> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider) {
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.favoriteViewUnitProvider = favoriteViewUnitProvider;
    this.myUtaViewUnitProvider = myUtaViewUnitProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.podcastSourceRepositoryProvider = podcastSourceRepositoryProvider;
  }

  public static MembersInjector<SearchStreamDetailFragment> create(
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<ProcessingOverlay> favoriteViewUnitProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<SearchStreamDetailSubcomponents.Builder> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider) {
    return new SearchStreamDetailFragment_MembersInjector(contextMenuViewUnitProvider, favoriteViewUnitProvider, myUtaViewUnitProvider, presenterProvider, viewModelFactoryProvider, podcastSourceRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchStreamDetailFragment instance) {
    // Every field except podcastSourceRepository receives an instance fetched now.
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    injectFavoriteViewUnit(instance, favoriteViewUnitProvider.get());
    injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Passes the provider itself, not an instance, so the fragment fetches the repository when it
    // calls get().
    injectPodcastSourceRepository(instance, podcastSourceRepositoryProvider);
  }

  public static void injectContextMenuViewUnit(SearchStreamDetailFragment instance,
      ContextMenuViewUnit contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }

  public static void injectFavoriteViewUnit(SearchStreamDetailFragment instance,
      ProcessingOverlay favoriteViewUnit) {
    instance.favoriteViewUnit = favoriteViewUnit;
  }

  public static void injectMyUtaViewUnit(SearchStreamDetailFragment instance,
      MyUtaViewUnit myUtaViewUnit) {
    instance.myUtaViewUnit = myUtaViewUnit;
  }

  public static void injectPresenter(SearchStreamDetailFragment instance,
      SearchStreamDetailSubcomponents.Builder presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(SearchStreamDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Takes a Provider to match the fragment field's type.
   */
  public static void injectPodcastSourceRepository(SearchStreamDetailFragment instance,
      Provider<PodcastSourceRepository> podcastSourceRepository) {
    instance.podcastSourceRepository = podcastSourceRepository;
  }
}
