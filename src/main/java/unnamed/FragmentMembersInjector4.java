/*
 * Dagger members injector for SearchHotKeywordFragment that holds one provider for the presenter
 * and one for the view-model factory. injectMembers takes a value from each provider and writes it
 * into the fragment's public fields. The static inject methods each do a single field write and
 * can be called on their own, and create wraps the two providers in a new injector.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FragmentMembersInjector4 implements MembersInjector<SearchHotKeywordFragment> {
  public final Provider<ContentSourceContract.ContentSource> presenterProvider;
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FragmentMembersInjector4(Provider<ContentSourceContract.ContentSource> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchHotKeywordFragment> create(
      Provider<ContentSourceContract.ContentSource> presenterProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FragmentMembersInjector4(presenterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchHotKeywordFragment instance) {
    // The presenter is set before the view-model factory; whether get() returns a new or a shared
    // instance depends on each provider's binding.
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPresenter(SearchHotKeywordFragment instance,
      ContentSourceContract.ContentSource presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(SearchHotKeywordFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
