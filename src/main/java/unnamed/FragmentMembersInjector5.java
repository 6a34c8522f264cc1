/*
 * Injects four dependencies into TargetFragment's fields for Dagger. create wraps the four
 * providers. injectMembers takes one value from each provider at injection time and assigns it
 * through the static helpers, in the order presenter, contextMenuViewUnit, myUtaViewUnit,
 * viewModelFactory. Each static helper can also be called on its own to set a single field
 * directly.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FragmentMembersInjector5 implements MembersInjector<TargetFragment> {
   public final Provider<FavoriteSongsContract.PresenterContract> presenterProvider;
   public final Provider<SongContextMenuPresenter> contextMenuViewUnitProvider;
   public final Provider<TrackActionsViewModel> myUtaViewUnitProvider;
   /**
    * Providers are only stored; nothing is fetched from them until injectMembers runs.
    */
   public final Provider<MultiViewModelFactory> viewModelFactoryProvider;

   public FragmentMembersInjector5(Provider<FavoriteSongsContract.PresenterContract> presenterProvider, Provider<SongContextMenuPresenter> contextMenuViewUnitProvider, Provider<TrackActionsViewModel> myUtaViewUnitProvider, Provider<MultiViewModelFactory> viewModelFactoryProvider) {
      this.presenterProvider = presenterProvider;
      this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
      this.myUtaViewUnitProvider = myUtaViewUnitProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   /**
    * Returns a new injector over the same four providers, just as the constructor does.
    */
   public static MembersInjector<TargetFragment> create(Provider<FavoriteSongsContract.PresenterContract> presenterProvider, Provider<SongContextMenuPresenter> contextMenuViewUnitProvider, Provider<TrackActionsViewModel> myUtaViewUnitProvider, Provider<MultiViewModelFactory> viewModelFactoryProvider) {
      return new FragmentMembersInjector5(presenterProvider, contextMenuViewUnitProvider, myUtaViewUnitProvider, viewModelFactoryProvider);
   }

   /**
    * Assigns the field with no null check; passing null simply clears it.
    */
   public static void injectContextMenuViewUnit(TargetFragment instance, SongContextMenuPresenter contextMenuViewUnit) {
      instance.contextMenuViewUnit = contextMenuViewUnit;
   }

   public static void injectMyUtaViewUnit(TargetFragment instance, TrackActionsViewModel myUtaViewUnit) {
      instance.myUtaViewUnit = myUtaViewUnit;
   }

   public static void injectPresenter(TargetFragment instance, FavoriteSongsContract.PresenterContract presenter) {
      instance.presenter = presenter;
   }

   public static void injectViewModelFactory(TargetFragment instance, MultiViewModelFactory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }

   @Override
   public void injectMembers(TargetFragment instance) {
      // get() is called on every injection, so the providers' scoping decides whether fragments
      // share instances.
      injectPresenter(instance, this.presenterProvider.get());
      injectContextMenuViewUnit(instance, this.contextMenuViewUnitProvider.get());
      injectMyUtaViewUnit(instance, this.myUtaViewUnitProvider.get());
      injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
   }
}
