package unnamed;

/**
 * Sets the fragment's viewModelFactory and presenter fields from their providers.
 */
public final class PurchasedMusicMembersInjector implements MembersInjector<PurchasedMusicFragment> {
  public final Provider3<MultiViewModelFactory> viewModelFactoryProvider;

  public final Provider3<TaskExecutor> purchasedMusicPresenterProvider;

  public PurchasedMusicMembersInjector(
      Provider3<MultiViewModelFactory> viewModelFactoryProvider,
      Provider3<TaskExecutor> purchasedMusicPresenterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.purchasedMusicPresenterProvider = purchasedMusicPresenterProvider;
  }

  public static MembersInjector<PurchasedMusicFragment> create(
      Provider3<MultiViewModelFactory> viewModelFactoryProvider,
      Provider3<TaskExecutor> purchasedMusicPresenterProvider) {
    return new PurchasedMusicMembersInjector(viewModelFactoryProvider, purchasedMusicPresenterProvider);
  }

  @Override
  public void injectMembers(PurchasedMusicFragment instance) {
    // Each call asks its provider afresh, so whether instances are shared depends on the provider.
    // The factory is assigned before the presenter.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPresenter(instance, purchasedMusicPresenterProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector instance.
   */
  public static void injectPresenter(PurchasedMusicFragment instance, TaskExecutor presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(PurchasedMusicFragment instance,
      MultiViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
