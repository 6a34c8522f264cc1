/*
 * Fills a SearchHistoryFragment's presenter and viewModelFactory fields from Dagger providers.
 * injectMembers asks each provider for one value per call, the presenter first and then the
 * factory. It passes each value to a static setter that assigns the fragment field directly. The
 * static setters can also be called on their own with values that are already built, with no
 * provider involved.
 */
package com.lanretix.android.UtaPass.stream.search.searchhistory;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHistoryFragment_MembersInjector implements MembersInjector<SearchHistoryFragment> {
  private final Provider<SearchHistoryContract.Presenter> presenterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SearchHistoryFragment_MembersInjector(Provider<SearchHistoryContract.Presenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchHistoryFragment> create(
      Provider<SearchHistoryContract.Presenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SearchHistoryFragment_MembersInjector(presenterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchHistoryFragment instance) {
    // Values are fetched from the providers when injection runs, not when this injector is built.
    // Each provider's binding therefore decides whether fragments share one instance or get new
    // ones.
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPresenter(SearchHistoryFragment instance,
      SearchHistoryContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(SearchHistoryFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
