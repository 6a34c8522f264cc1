package unnamed;

import androidx.fragment.app.Fragment;

@R92(includes = {PlaceholderMarker2.class, ViewModelModule.class})
public abstract class PlaylistScreenModule {
    @Gm2
    public static final Companion companion = new Companion(null);

    // Static entry point that forwards to the companion, so both paths build the use case with the
    // same six dependencies and in the same order.
    @Pn1
    @NavigationTarget
    @gR2
    @Gm2
    public static final LocalPlaylistUiDataUseCase providePlaylistController(
            @Gm2 LocalPlaylistRepository playlistRepository, 
            @Gm2 AppManager appManager, 
            @Gm2 LismoManager lismoManager, 
            @Gm2 MediaRepository mediaRepository, 
            @Gm2 LoginRepository loginRepository, 
            @Gm2 ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
        return companion.create(playlistRepository, appManager, lismoManager, mediaRepository, loginRepository,
                reDownloadedMyUtaInfoRepository);
    }

    // Abstract declaration with no body: it ties EventViewModel to the gg4 return type, keyed by
    // EventViewModel.class.
    @Bg1
    @NavigationTarget
    @mg4(value = EventViewModel.class)
    @xy
    @Gm2
    public abstract gg4 bindViewModel(@Gm2 EventViewModel viewModel);

    // No body: the only link it states is EventPresenter as the PresenterContract.
    @NavigationTarget
    @xy
    @Gm2
    public abstract EventContracts.PresenterContract bindPlaylistBuilder(@Gm2 EventPresenter presenter);

    @NavigationTarget
    @xy
    @Gm2
    public abstract Fragment createFragment(@Gm2 MyLocalPlaylistFragment fragment);

    @R92
    public static final class Companion {

        // Used by the outer class to create the shared instance
        public Companion(Qb0 marker) {
            // The marker argument is ignored and only forwards to the no-argument constructor; the
            // outer class passes null.
            this();
        }
    
        @Pn1
        @NavigationTarget
        @gR2
        @Gm2
        public final LocalPlaylistUiDataUseCase create(
                @Gm2 LocalPlaylistRepository playlistRepository, 
                @Gm2 AppManager appManager, 
                @Gm2 LismoManager lismoManager, 
                @Gm2 MediaRepository mediaRepository, 
                @Gm2 LoginRepository loginRepository, 
                @Gm2 ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository){
            // Each name passed along matches its parameter name, so keep them in step when
            // renaming a parameter.
            Eg1.p(playlistRepository, "playlistRepository");
            Eg1.p(appManager, "appManager");
            Eg1.p(lismoManager, "lismoManager");
            Eg1.p(mediaRepository, "mediaRepository");
            Eg1.p(loginRepository, "loginRepository");
            Eg1.p(reDownloadedMyUtaInfoRepository, "reDownloadedMyUtaInfoRepository");
            // Argument order must match the use case constructor.
            return new LocalPlaylistUiDataUseCase(
                    playlistRepository, 
                    appManager, 
                    lismoManager, 
                    mediaRepository, 
                    loginRepository, 
                    reDownloadedMyUtaInfoRepository
            );
        }

        public Companion() {
        }
    }
}
