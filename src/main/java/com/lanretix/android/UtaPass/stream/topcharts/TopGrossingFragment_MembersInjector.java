/*
 * Sets the view-model factory field and the presenter field of a TopGrossingFragment.
 * injectMembers resolves both providers immediately and assigns them in that order through static
 * methods that write the fields directly.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopGrossingFragment_MembersInjector implements MembersInjector<TopGrossingFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Typed as the concrete TopGrossingPresenter, not TopGrossingContract.Presenter, so the fragment
   * gets whatever binding exists for the class itself rather than the interface binding declared
   * in TopGrossingFragmentModule.
   */
  private final Provider<TopGrossingPresenter> presenterProvider;

  public TopGrossingFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TopGrossingPresenter> presenterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopGrossingFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TopGrossingPresenter> presenterProvider) {
    return new TopGrossingFragment_MembersInjector(viewModelFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TopGrossingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectViewModelFactory(TopGrossingFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPresenter(TopGrossingFragment instance,
      TopGrossingPresenter presenter) {
    instance.presenter = presenter;
  }
}
