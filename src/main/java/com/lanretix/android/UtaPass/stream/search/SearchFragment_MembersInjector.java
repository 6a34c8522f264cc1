/*
 * Fills a SearchFragment's presenter, dispatching fragment injector and ViewModelFactory fields by
 * direct assignment. injectMembers fetches one value from each provider, in that order, and hands
 * each to a static setter; the setters can also be called alone to set a single field.
 */
package com.lanretix.android.UtaPass.stream.search;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SearchFragment_MembersInjector(Provider<SearchPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<SearchPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SearchFragment_MembersInjector(presenterProvider, fragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Each call asks the providers again, so whether a fragment gets a shared or a new presenter
   * depends on the presenter provider's scope.
   */
  @Override
  public void injectMembers(SearchFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so presenter, fragmentInjector and viewModelFactory must be
   * non-private in SearchFragment for this same-package class to reach them.
   */
  public static void injectPresenter(SearchFragment instance, SearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFragmentInjector(SearchFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(SearchFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
