/*
 * Dagger members injector that fills the presenter and contextMenuViewUnit fields of
 * ArtistDetailFragment. injectMembers pulls one value from each provider per call; the static
 * inject methods set single fields for code that already holds the values.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.detail.artist.ArtistDetailPresenter;

public final class PresenterMembersInjector implements MembersInjector<ArtistDetailFragment> {
    public final Provider<ArtistDetailPresenter> presenterProvider;
    public final Provider<SongContextMenuPresenter> contextMenuViewUnitProvider;

    public PresenterMembersInjector(Provider<ArtistDetailPresenter> presenterProvider, Provider<SongContextMenuPresenter> contextMenuViewUnitProvider) {
        this.presenterProvider = presenterProvider;
        this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    }

    public static MembersInjector<ArtistDetailFragment> create(Provider<ArtistDetailPresenter> presenterProvider, Provider<SongContextMenuPresenter> contextMenuViewUnitProvider) {
        return new PresenterMembersInjector(presenterProvider, contextMenuViewUnitProvider);
    }

    /**
     * Plain field assignment with no null check; the injected object is stored as given.
     */
    public static void injectContextMenuViewUnit(ArtistDetailFragment instance, SongContextMenuPresenter contextMenuViewUnit) {
        instance.contextMenuViewUnit = contextMenuViewUnit;
    }

    public static void injectPresenter(ArtistDetailFragment instance, ArtistDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(ArtistDetailFragment instance) {
        // The presenter is set before the context menu unit, and each call asks the providers
        // again, so repeated injection may assign new instances.
        PresenterMembersInjector.injectPresenter(instance, this.presenterProvider.get());
        PresenterMembersInjector.injectContextMenuViewUnit(instance, this.contextMenuViewUnitProvider.get());
    }
}
