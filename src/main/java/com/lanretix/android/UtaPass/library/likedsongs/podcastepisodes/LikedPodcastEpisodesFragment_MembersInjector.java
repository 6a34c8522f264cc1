/*
 * Fills the injectable fields of a LikedPodcastEpisodesFragment from four providers that are held
 * from construction on. injectMembers resolves the presenter, the view-model factory and the
 * context-menu unit once per call and assigns them to the fragment's fields. The podcast source
 * repository goes in as its Provider, so the repository is only obtained when the fragment calls
 * get(). Each static inject method writes a single field and can be used without the others.
 */
package com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes;

import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikedPodcastEpisodesFragment_MembersInjector implements MembersInjector<LikedPodcastEpisodesFragment> {
  private final Provider<LikedPodcastEpisodesPresenter> presenterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  private final Provider<PodcastSourceRepository> podcastSourceRepositoryProvider;

  public LikedPodcastEpisodesFragment_MembersInjector(
      Provider<LikedPodcastEpisodesPresenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.podcastSourceRepositoryProvider = podcastSourceRepositoryProvider;
  }

  public static MembersInjector<LikedPodcastEpisodesFragment> create(
      Provider<LikedPodcastEpisodesPresenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider) {
    return new LikedPodcastEpisodesFragment_MembersInjector(presenterProvider, viewModelFactoryProvider, contextMenuViewUnitProvider, podcastSourceRepositoryProvider);
  }

  /**
   * Assigns the field directly, so the fragment's field must be reachable from this package and
   * cannot be private.
   */
  public static void injectContextMenuViewUnit(LikedPodcastEpisodesFragment instance,
      ContextMenuViewUnit contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }

  /**
   * Hands over the Provider rather than a repository, so the fragment can resolve the repository
   * later, or more than once.
   */
  public static void injectPodcastSourceRepositoryProvider(
      LikedPodcastEpisodesFragment instance,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider) {
    instance.podcastSourceRepositoryProvider = podcastSourceRepositoryProvider;
  }

  public static void injectPresenter(LikedPodcastEpisodesFragment instance,
      LikedPodcastEpisodesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(LikedPodcastEpisodesFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(LikedPodcastEpisodesFragment instance) {
    // The presenter, factory and context-menu unit are each fetched with one get() per
    // injectMembers call and stored as plain objects.
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    // No get() is called here, so injecting the fragment never builds the repository up front.
    injectPodcastSourceRepositoryProvider(instance, podcastSourceRepositoryProvider);
  }
}
