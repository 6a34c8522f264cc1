/*
 * Fills the dependency fields of an existing SearchStreamFragment rather than constructing it.
 * injectMembers asks five providers for values and assigns them to the fragment's view model
 * factory, presenter and three view units. It then stores the podcast source repository provider
 * itself, so the fragment resolves that repository on its own. Each static inject method assigns
 * one field with a plain field write and can be called separately, which requires those fields to
 * be accessible from this package.
 */
package com.lanretix.android.UtaPass.stream.search.serachstream;

import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.common.unit.FavoriteViewUnit;
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchStreamFragment_MembersInjector implements MembersInjector<SearchStreamFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SearchStreamPresenter> presenterProvider;

  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  private final Provider<FavoriteViewUnit> favoriteViewUnitProvider;

  private final Provider<MyUtaViewUnit> myUtaViewUnitProvider;

  private final Provider<PodcastSourceRepository> podcastSourceRepositoryProvider;

  /**
   * Stores the six providers without calling them; nothing is resolved until injectMembers runs.
   */
  public SearchStreamFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SearchStreamPresenter> presenterProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<FavoriteViewUnit> favoriteViewUnitProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.favoriteViewUnitProvider = favoriteViewUnitProvider;
    this.myUtaViewUnitProvider = myUtaViewUnitProvider;
    this.podcastSourceRepositoryProvider = podcastSourceRepositoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers.
   */
  public static MembersInjector<SearchStreamFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SearchStreamPresenter> presenterProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<FavoriteViewUnit> favoriteViewUnitProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider) {
    return new SearchStreamFragment_MembersInjector(viewModelFactoryProvider, presenterProvider, contextMenuViewUnitProvider, favoriteViewUnitProvider, myUtaViewUnitProvider, podcastSourceRepositoryProvider);
  }

  /**
   * This and the other static inject methods overwrite the field with no null check, so passing
   * null leaves the field null.
   */
  public static void injectContextMenuViewUnit(SearchStreamFragment instance,
      ContextMenuViewUnit contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }

  public static void injectFavoriteViewUnit(SearchStreamFragment instance,
      FavoriteViewUnit favoriteViewUnit) {
    instance.favoriteViewUnit = favoriteViewUnit;
  }

  public static void injectMyUtaViewUnit(SearchStreamFragment instance,
      MyUtaViewUnit myUtaViewUnit) {
    instance.myUtaViewUnit = myUtaViewUnit;
  }

  public static void injectPresenter(SearchStreamFragment instance,
      SearchStreamPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(SearchStreamFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Must run on a non-null fragment before the fragment reads any of these fields. Each call asks
   * the five providers again, so injecting the same fragment twice may replace its view model
   * factory, presenter and view units with new objects, depending on how the providers are scoped.
   * Fields are set in the order shown, with the podcast provider last.
   */
  @Override
  public void injectMembers(SearchStreamFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    injectFavoriteViewUnit(instance, favoriteViewUnitProvider.get());
    injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
    injectPodcastSourceRepositoryProvider(instance, podcastSourceRepositoryProvider);
  }

  /**
   * Stores the Provider rather than a PodcastSourceRepository, so no repository is created during
   * injection. A repository is obtained only when the fragment's own code calls get on it.
   */
  public static void injectPodcastSourceRepositoryProvider(SearchStreamFragment instance,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider) {
      instance.podcastSourceRepositoryProvider = podcastSourceRepositoryProvider;
  }

}
