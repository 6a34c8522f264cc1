/*
 * Fills the presenter and view-model factory fields of a VideoDetailFragment from two providers.
 * injectMembers asks each provider for a value when it runs and writes it straight into the
 * fragment's fields, presenter first, then factory. The static setters do the actual writes and
 * can also be used alone.
 */
package com.lanretix.android.UtaPass.detail.video;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailFragment_MembersInjector implements MembersInjector<VideoDetailFragment> {
  private final Provider<VideoDetailContract.Presenter> presenterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public VideoDetailFragment_MembersInjector(
      Provider<VideoDetailContract.Presenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VideoDetailFragment> create(
      Provider<VideoDetailContract.Presenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VideoDetailFragment_MembersInjector(presenterProvider, viewModelFactoryProvider);
  }

  /**
   * Both fields stay unset until this runs, so it must be called before the fragment reads either
   * one; each call draws new values from the providers.
   */
  @Override
  public void injectMembers(VideoDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the fragment field must be visible from this package; a caller
   * that already holds a presenter can set it without building an injector.
   */
  public static void injectPresenter(VideoDetailFragment instance,
      VideoDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(VideoDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
