/*
 * Dagger members injector that fills two fields of a SongContextMenuPresenter. It holds one
 * provider per field and, each time injectMembers runs, pulls an object from each provider and
 * assigns it, passing the presenter unit to PresenterInjector2 and setting the favorite view unit
 * directly.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PresenterInjector implements MembersInjector<SongContextMenuPresenter> {

    public final Provider<TrackActionPresenter> presenterUnitProvider;
    public final Provider<ProcessingOverlay> favoriteViewUnitProvider;

    public PresenterInjector(
        Provider<TrackActionPresenter> presenterUnitProvider, Provider<ProcessingOverlay> favoriteViewUnitProvider) {
        this.presenterUnitProvider = presenterUnitProvider;
        this.favoriteViewUnitProvider = favoriteViewUnitProvider;
    }

    public static MembersInjector<SongContextMenuPresenter> create(
        Provider<TrackActionPresenter> presenterUnitProvider, Provider<ProcessingOverlay> favoriteViewUnitProvider) {
        return new PresenterInjector(presenterUnitProvider, favoriteViewUnitProvider);
    }

    public static void injectFavoriteViewUnit(
            SongContextMenuPresenter instance, ProcessingOverlay favoriteViewUnit) {
        instance.favoriteViewUnit = favoriteViewUnit;
    }

    /**
     * Both providers are queried on every call, so their scoping decides whether presenters share
     * instances. The presenter unit is assigned before the favorite view unit.
     */
    public void d(SongContextMenuPresenter instance) {
        PresenterInjector2.injectPresenterUnit(instance, this.presenterUnitProvider.get());
        injectFavoriteViewUnit(instance, this.favoriteViewUnitProvider.get());
    }

    @Override
    public void injectMembers(SongContextMenuPresenter instance) {
        d(instance);
    }
}
