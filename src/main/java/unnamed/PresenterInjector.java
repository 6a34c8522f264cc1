package unnamed;

public final class PresenterInjector implements q62<SongContextMenuPresenter> {

    public final ZQ2<TrackActionPresenter> presenterUnitProvider;
    public final ZQ2<ProcessingOverlay> favoriteViewUnitProvider;

    public PresenterInjector(
        ZQ2<TrackActionPresenter> presenterUnitProvider, ZQ2<ProcessingOverlay> favoriteViewUnitProvider) {
        this.presenterUnitProvider = presenterUnitProvider;
        this.favoriteViewUnitProvider = favoriteViewUnitProvider;
    }

    public static q62<SongContextMenuPresenter> create(
        ZQ2<TrackActionPresenter> presenterUnitProvider, ZQ2<ProcessingOverlay> favoriteViewUnitProvider) {
        return new PresenterInjector(presenterUnitProvider, favoriteViewUnitProvider);
    }

    /**
     * Assigns the field directly, so favoriteViewUnit must stay reachable from this package.
     */
    public static void injectFavoriteViewUnit(
            SongContextMenuPresenter instance, ProcessingOverlay favoriteViewUnit) {
        instance.favoriteViewUnit = favoriteViewUnit;
    }

    /**
     * Injects the presenter unit first through PresenterInjector2, then the favorite view unit.
     * Each provider is queried once per call.
     */
    @Override
    public void d(SongContextMenuPresenter instance) {
        PresenterInjector2.injectPresenterUnit(instance, this.presenterUnitProvider.get());
        injectFavoriteViewUnit(instance, this.favoriteViewUnitProvider.get());
    }
}
