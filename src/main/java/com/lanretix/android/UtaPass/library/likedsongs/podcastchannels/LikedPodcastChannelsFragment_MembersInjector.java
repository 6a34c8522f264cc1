/*
 * Fills the injectable fields of a LikedPodcastChannelsFragment from four providers that are held
 * from construction on. injectMembers resolves the presenter, the view-model factory and the
 * context-menu unit once per call and writes them straight into the fragment's fields. The podcast
 * source repository is handed over as its Provider, so the repository is only obtained when the
 * fragment itself calls get(). Each static inject method sets exactly one field and can be called
 * on its own.
 */
package com.lanretix.android.UtaPass.library.likedsongs.podcastchannels;

import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikedPodcastChannelsFragment_MembersInjector implements MembersInjector<LikedPodcastChannelsFragment> {
  private final Provider<LikedPodcastChannelsPresenter> presenterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  private final Provider<PodcastSourceRepository> podcastSourceRepositoryProvider;

  public LikedPodcastChannelsFragment_MembersInjector(
      Provider<LikedPodcastChannelsPresenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.podcastSourceRepositoryProvider = podcastSourceRepositoryProvider;
  }

  public static MembersInjector<LikedPodcastChannelsFragment> create(
      Provider<LikedPodcastChannelsPresenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider) {
    return new LikedPodcastChannelsFragment_MembersInjector(presenterProvider, viewModelFactoryProvider, contextMenuViewUnitProvider, podcastSourceRepositoryProvider);
  }

  /**
   * Assigns the field directly, so the fragment's field has to be reachable from this package; it
   * can't be private.
   */
  public static void injectContextMenuViewUnit(LikedPodcastChannelsFragment instance,
      ContextMenuViewUnit contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }

  /**
   * Stores the Provider itself rather than a repository, so the fragment keeps the power to
   * resolve the repository later or more than once.
   */
  public static void injectPodcastSourceRepositoryProvider(
      LikedPodcastChannelsFragment instance,
      Provider<PodcastSourceRepository> podcastSourceRepositoryProvider) {
    instance.podcastSourceRepositoryProvider = podcastSourceRepositoryProvider;
  }

  public static void injectPresenter(LikedPodcastChannelsFragment instance,
      LikedPodcastChannelsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(LikedPodcastChannelsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(LikedPodcastChannelsFragment instance) {
    // The presenter, factory and context-menu unit are each fetched with one get() per
    // injectMembers call and stored as plain objects.
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    // No get() is called here, so injecting the fragment never builds the repository up front.
    injectPodcastSourceRepositoryProvider(instance, podcastSourceRepositoryProvider);
  }
}
