package unnamed;

/**
 * Fills TargetFragment's four injected fields, each from its own provider.
 */
public final class FragmentMembersInjector5 implements MembersInjector<TargetFragment> {
   public final Provider3<FavoriteSongsContract.PresenterContract> presenterProvider;
   public final Provider3<SongContextMenuPresenter> contextMenuViewUnitProvider;
   public final Provider3<TrackActionsViewModel> myUtaViewUnitProvider;
   public final Provider3<MultiViewModelFactory> viewModelFactoryProvider;

   public FragmentMembersInjector5(Provider3<FavoriteSongsContract.PresenterContract> presenterProvider, Provider3<SongContextMenuPresenter> contextMenuViewUnitProvider, Provider3<TrackActionsViewModel> myUtaViewUnitProvider, Provider3<MultiViewModelFactory> viewModelFactoryProvider) {
      this.presenterProvider = presenterProvider;
      this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
      this.myUtaViewUnitProvider = myUtaViewUnitProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   public static MembersInjector<TargetFragment> create(Provider3<FavoriteSongsContract.PresenterContract> presenterProvider, Provider3<SongContextMenuPresenter> contextMenuViewUnitProvider, Provider3<TrackActionsViewModel> myUtaViewUnitProvider, Provider3<MultiViewModelFactory> viewModelFactoryProvider) {
      return new FragmentMembersInjector5(presenterProvider, contextMenuViewUnitProvider, myUtaViewUnitProvider, viewModelFactoryProvider);
   }

   /**
    * These static setters assign fields directly, so they work without an injector instance. That
    * requires the target fields to stay non-private.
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
      injectPresenter(instance, this.presenterProvider.get());
      injectContextMenuViewUnit(instance, this.contextMenuViewUnitProvider.get());
      injectMyUtaViewUnit(instance, this.myUtaViewUnitProvider.get());
      injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
   }
}
