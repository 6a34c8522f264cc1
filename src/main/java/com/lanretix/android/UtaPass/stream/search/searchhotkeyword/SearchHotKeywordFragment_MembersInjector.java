/*
 * Fills a SearchHotKeywordFragment's presenter and viewModelFactory fields from Dagger providers.
 * injectMembers gets one value from each provider per call, the presenter first and then the
 * factory. It hands each value to a static setter that writes the fragment field directly. Those
 * setters can also be used alone to place ready-made values into a fragment.
 */
package com.lanretix.android.UtaPass.stream.search.searchhotkeyword;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHotKeywordFragment_MembersInjector implements MembersInjector<SearchHotKeywordFragment> {
  private final Provider<SearchHotKeywordContract.Presenter> presenterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SearchHotKeywordFragment_MembersInjector(
      Provider<SearchHotKeywordContract.Presenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchHotKeywordFragment> create(
      Provider<SearchHotKeywordContract.Presenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SearchHotKeywordFragment_MembersInjector(presenterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchHotKeywordFragment instance) {
    // Each injection asks the providers again, so injecting the same fragment twice overwrites
    // both fields with whatever the providers return at that time.
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPresenter(SearchHotKeywordFragment instance,
      SearchHotKeywordContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(SearchHotKeywordFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
