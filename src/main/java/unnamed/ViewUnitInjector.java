/*
 * Dagger members injector that fills four fields of a UtaFragment from four providers.
 * injectMembers calls get() on each provider in turn and assigns the result through the matching
 * static inject method, and those methods are public so a single field can be set on its own. Each
 * injectMembers call asks the providers again, so whether the fragment receives shared or new
 * objects depends on how each provider is scoped.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ViewUnitInjector implements MembersInjector<UtaFragment> {
  public final Provider<ProviderContracts.ResultContract> likedStreamSongsPresenterProvider;
  public final Provider<TrackActionsViewModel> myUtaViewUnitProvider;
  public final Provider<SongContextMenuPresenter> contextMenuViewUnitProvider;
  public final Provider<MultiViewModelFactory> viewModelFactoryProvider;

  public ViewUnitInjector(
      Provider<ProviderContracts.ResultContract> likedStreamSongsPresenterProvider,
      Provider<TrackActionsViewModel> myUtaViewUnitProvider,
      Provider<SongContextMenuPresenter> contextMenuViewUnitProvider,
      Provider<MultiViewModelFactory> viewModelFactoryProvider) {
    this.likedStreamSongsPresenterProvider = likedStreamSongsPresenterProvider;
    this.myUtaViewUnitProvider = myUtaViewUnitProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<UtaFragment> create(
      Provider<ProviderContracts.ResultContract> likedStreamSongsPresenterProvider,
      Provider<TrackActionsViewModel> myUtaViewUnitProvider,
      Provider<SongContextMenuPresenter> contextMenuViewUnitProvider,
      Provider<MultiViewModelFactory> viewModelFactoryProvider
  ) {
    return new ViewUnitInjector(likedStreamSongsPresenterProvider, myUtaViewUnitProvider,
        contextMenuViewUnitProvider, viewModelFactoryProvider);
  }

  public static void injectContextMenuViewUnit(UtaFragment instance, SongContextMenuPresenter contextMenuViewUnit) {
    // Assigns directly, so these UtaFragment fields must not be private.
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }

  public static void injectLikedStreamSongsPresenter(UtaFragment instance, ProviderContracts.ResultContract likedStreamSongsPresenter) {
    // The likedStreamSongsPresenter argument lands in the field named presenter.
    instance.presenter = likedStreamSongsPresenter;
  }

  public static void injectMyUtaViewUnit(UtaFragment instance, TrackActionsViewModel myUtaViewUnit) {
    instance.myUtaViewUnit = myUtaViewUnit;
  }

  public static void injectViewModelFactory(UtaFragment instance, MultiViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(UtaFragment instance) {
    // Fields are set in the order presenter, myUtaViewUnit, contextMenuViewUnit, viewModelFactory,
    // so a provider that throws leaves the later fields unset.
    injectLikedStreamSongsPresenter(instance, likedStreamSongsPresenterProvider.get());
    injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
