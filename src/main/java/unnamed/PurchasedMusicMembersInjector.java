/*
 * Dagger members injector for PurchasedMusicFragment. injectMembers takes one value from each
 * provider per call and writes them into the fragment's viewModelFactory and presenter fields. The
 * static inject methods each assign a single field and can be called on their own.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PurchasedMusicMembersInjector implements MembersInjector<PurchasedMusicFragment> {
  public final Provider<MultiViewModelFactory> viewModelFactoryProvider;

  public final Provider<TaskExecutor> purchasedMusicPresenterProvider;

  public PurchasedMusicMembersInjector(
      Provider<MultiViewModelFactory> viewModelFactoryProvider,
      Provider<TaskExecutor> purchasedMusicPresenterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.purchasedMusicPresenterProvider = purchasedMusicPresenterProvider;
  }

  public static MembersInjector<PurchasedMusicFragment> create(
      Provider<MultiViewModelFactory> viewModelFactoryProvider,
      Provider<TaskExecutor> purchasedMusicPresenterProvider) {
    return new PurchasedMusicMembersInjector(viewModelFactoryProvider, purchasedMusicPresenterProvider);
  }

  @Override
  public void injectMembers(PurchasedMusicFragment instance) {
    // The view model factory is assigned before the presenter, and each call to injectMembers asks
    // both providers again.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPresenter(instance, purchasedMusicPresenterProvider.get());
  }

  public static void injectPresenter(PurchasedMusicFragment instance, TaskExecutor presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(PurchasedMusicFragment instance,
      MultiViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
