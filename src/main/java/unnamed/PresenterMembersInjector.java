package unnamed;

/**
 * Sets the presenter and context-menu fields of an ArtistDetailFragment from two providers.
 */
public final class PresenterMembersInjector implements MembersInjector<ArtistDetailFragment> {
    public final Provider3<ArtistDetailPresenter> presenterProvider;
    public final Provider3<SongContextMenuPresenter> contextMenuViewUnitProvider;

    public PresenterMembersInjector(Provider3<ArtistDetailPresenter> presenterProvider, Provider3<SongContextMenuPresenter> contextMenuViewUnitProvider) {
        this.presenterProvider = presenterProvider;
        this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    }

    public static MembersInjector<ArtistDetailFragment> create(Provider3<ArtistDetailPresenter> presenterProvider, Provider3<SongContextMenuPresenter> contextMenuViewUnitProvider) {
        return new PresenterMembersInjector(presenterProvider, contextMenuViewUnitProvider);
    }

    public static void injectContextMenuViewUnit(ArtistDetailFragment instance, SongContextMenuPresenter contextMenuViewUnit) {
        instance.contextMenuViewUnit = contextMenuViewUnit;
    }

    public static void injectPresenter(ArtistDetailFragment instance, ArtistDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(ArtistDetailFragment instance) {
        // Sets the presenter before the context menu. Every injectMembers call asks both providers
        // again through get().
        PresenterMembersInjector.injectPresenter(instance, this.presenterProvider.get());
        PresenterMembersInjector.injectContextMenuViewUnit(instance, this.contextMenuViewUnitProvider.get());
    }
}
