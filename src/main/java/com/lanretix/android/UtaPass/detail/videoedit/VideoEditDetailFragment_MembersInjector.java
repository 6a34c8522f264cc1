/*
 * Fills the presenter and view-model factory fields of a VideoEditDetailFragment from two
 * providers. injectMembers asks each provider for a value when it runs and assigns it directly to
 * the fragment, presenter first, then factory. The static setters do the writes and can also be
 * called on their own.
 */
package com.lanretix.android.UtaPass.detail.videoedit;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoEditDetailFragment_MembersInjector implements MembersInjector<VideoEditDetailFragment> {
  private final Provider<VideoEditDetailContract.Presenter> presenterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public VideoEditDetailFragment_MembersInjector(
      Provider<VideoEditDetailContract.Presenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VideoEditDetailFragment> create(
      Provider<VideoEditDetailContract.Presenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VideoEditDetailFragment_MembersInjector(presenterProvider, viewModelFactoryProvider);
  }

  /**
   * Neither field is set until this runs, so it must happen before the fragment uses its presenter
   * or factory; every call pulls new values from the providers.
   */
  @Override
  public void injectMembers(VideoEditDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which needs the fragment field to be visible from this package; a
   * caller holding a ready presenter can set it without an injector.
   */
  public static void injectPresenter(VideoEditDetailFragment instance,
      VideoEditDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(VideoEditDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
