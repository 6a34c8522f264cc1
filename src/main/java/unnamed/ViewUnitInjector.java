package unnamed;

public final class ViewUnitInjector implements MembersInjector<UtaFragment> {
  public final Provider3<ProviderContracts.ResultContract> likedStreamSongsPresenterProvider;
  public final Provider3<TrackActionsViewModel> myUtaViewUnitProvider;
  public final Provider3<SongContextMenuPresenter> contextMenuViewUnitProvider;
  public final Provider3<MultiViewModelFactory> viewModelFactoryProvider;

  public ViewUnitInjector(
      Provider3<ProviderContracts.ResultContract> likedStreamSongsPresenterProvider,
      Provider3<TrackActionsViewModel> myUtaViewUnitProvider,
      Provider3<SongContextMenuPresenter> contextMenuViewUnitProvider,
      Provider3<MultiViewModelFactory> viewModelFactoryProvider) {
    this.likedStreamSongsPresenterProvider = likedStreamSongsPresenterProvider;
    this.myUtaViewUnitProvider = myUtaViewUnitProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UtaFragment> create(
      Provider3<ProviderContracts.ResultContract> likedStreamSongsPresenterProvider,
      Provider3<TrackActionsViewModel> myUtaViewUnitProvider,
      Provider3<SongContextMenuPresenter> contextMenuViewUnitProvider,
      Provider3<MultiViewModelFactory> viewModelFactoryProvider
  ) {
    return new ViewUnitInjector(likedStreamSongsPresenterProvider, myUtaViewUnitProvider,
        contextMenuViewUnitProvider, viewModelFactoryProvider);
  }

  public static void injectContextMenuViewUnit(UtaFragment instance, SongContextMenuPresenter contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }

  public static void injectLikedStreamSongsPresenter(UtaFragment instance, ProviderContracts.ResultContract likedStreamSongsPresenter) {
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
    injectLikedStreamSongsPresenter(instance, likedStreamSongsPresenterProvider.get());
    injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
