/*
 * Field injector for SearchStreamDetailFragment: it keeps one provider per dependency and, in
 * injectMembers, assigns the dependencies straight to the fragment's fields. Five dependencies are
 * resolved by calling get() once per injection. The podcast source repository is handed over as
 * the provider itself, so the fragment resolves it only when it calls get. The static inject
 * methods each set one field and can be called on their own. Because they assign fields directly,
 * those fields on the fragment must be visible from this package.
 */
package com.lanretix.android.UtaPass.stream.search.serachstream;

import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import dagger.MembersInjector;
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.common.unit.FavoriteViewUnit;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

public final class SearchStreamDetailFragment_MembersInjector implements MembersInjector<SearchStreamDetailFragment> {
  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  private final Provider<FavoriteViewUnit> favoriteViewUnitProvider;

  private final Provider<MyUtaViewUnit> myUtaViewUnitProvider;

  private final Provider<SearchStreamDetailContract.Presenter> presenterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PodcastSourceRepository> podcastSourceRepositoryProvider;

  /**
   * Stores the providers without calling them; nothing is built until injectMembers runs.
   */
  public SearchStreamDetailFragment_MembersInjector(
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<FavoriteViewUnit> favoriteViewUnitProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<SearchStreamDetailContract.Presenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider) {
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.favoriteViewUnitProvider = favoriteViewUnitProvider;
    this.myUtaViewUnitProvider = myUtaViewUnitProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.podcastSourceRepositoryProvider = podcastSourceRepositoryProvider;
  }

  /**
   * Factory that only forwards to the constructor, with the six providers in the same order.
   */
  public static MembersInjector<SearchStreamDetailFragment> create(
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<FavoriteViewUnit> favoriteViewUnitProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<SearchStreamDetailContract.Presenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider) {
    return new SearchStreamDetailFragment_MembersInjector(contextMenuViewUnitProvider, favoriteViewUnitProvider, myUtaViewUnitProvider, presenterProvider, viewModelFactoryProvider, podcastSourceRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchStreamDetailFragment instance) {
    // Assignments run in this fixed order, and each get() happens when injectMembers is called,
    // not when the injector is built.
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    injectFavoriteViewUnit(instance, favoriteViewUnitProvider.get());
    injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Unlike the lines above, this one passes the Provider and does not call get(), so the
    // repository is resolved later, by the fragment, whenever it needs one.
    injectPodcastSourceRepositoryProvider(instance, podcastSourceRepositoryProvider);
  }

  public static void injectContextMenuViewUnit(SearchStreamDetailFragment instance,
      ContextMenuViewUnit contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }

  public static void injectFavoriteViewUnit(SearchStreamDetailFragment instance,
      FavoriteViewUnit favoriteViewUnit) {
    instance.favoriteViewUnit = favoriteViewUnit;
  }

  public static void injectMyUtaViewUnit(SearchStreamDetailFragment instance,
      MyUtaViewUnit myUtaViewUnit) {
    instance.myUtaViewUnit = myUtaViewUnit;
  }

  public static void injectPresenter(SearchStreamDetailFragment instance,
      SearchStreamDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(SearchStreamDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPodcastSourceRepositoryProvider(SearchStreamDetailFragment instance,
      Provider<PodcastSourceRepository> podcastSourceRepository) {
    // The fragment field holds the provider, so each access through it can ask the provider for a
    // repository.
    instance.podcastSourceRepositoryProvider = podcastSourceRepository;
  }
}
