/*
 * Dagger module for the local playlist screen, with every binding in ChildFragmentScope. It
 * provides a LocalPlaylistUiDataUseCase built from six repositories and managers. It binds
 * EventViewModel into the ViewModel map and binds EventPresenter and MyLocalPlaylistFragment to
 * their supertypes. The static provider delegates to the shared Companion instance, which
 * null-checks each argument and then constructs the use case.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.LismoManager;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelModule;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;

@Module(includes = {PlaceholderMarker2.class, ViewModelModule.class})
public abstract class PlaylistScreenModule {
    @NotNull
    public static final Companion companion = new Companion(null);

    // This is the static entry point Dagger calls. All the work happens in Companion.create, which
    // receives the same arguments in the same order.
    @JvmStatic
    @ChildFragmentScope
    @Provides
    @NotNull
    public static final LocalPlaylistUiDataUseCase providePlaylistController(
            @NotNull LocalPlaylistRepository playlistRepository, 
            @NotNull AppManager appManager, 
            @NotNull LismoManager lismoManager, 
            @NotNull MediaRepository mediaRepository, 
            @NotNull LoginRepository loginRepository, 
            @NotNull ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
        return companion.create(playlistRepository, appManager, lismoManager, mediaRepository, loginRepository,
                reDownloadedMyUtaInfoRepository);
    }

    // The mg4 annotation supplies EventViewModel.class as the map key, so code reading the
    // ViewModel map can find this entry by class.
    @IntoMap
    @ChildFragmentScope
    @mg4(value = EventViewModel.class)
    @Binds
    @NotNull
    public abstract ViewModel bindViewModel(@NotNull EventViewModel viewModel);

    // Wherever this scope asks for the presenter contract, it receives the injected
    // EventPresenter.
    @ChildFragmentScope
    @Binds
    @NotNull
    public abstract EventContracts.PresenterContract bindPlaylistBuilder(@NotNull EventPresenter presenter);

    // Wherever this scope asks for a plain Fragment, it receives the injected
    // MyLocalPlaylistFragment.
    @ChildFragmentScope
    @Binds
    @NotNull
    public abstract Fragment createFragment(@NotNull MyLocalPlaylistFragment fragment);

    @Module
    public static final class Companion {

        // Used by the outer class to create the shared instance
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    
        @JvmStatic
        @ChildFragmentScope
        @Provides
        @NotNull
        public final LocalPlaylistUiDataUseCase create(
                @NotNull LocalPlaylistRepository playlistRepository, 
                @NotNull AppManager appManager, 
                @NotNull LismoManager lismoManager, 
                @NotNull MediaRepository mediaRepository, 
                @NotNull LoginRepository loginRepository, 
                @NotNull ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository){
            // Each check throws NullPointerException at once on a null argument and names the
            // parameter. This covers direct callers as well as Dagger.
            Intrinsics.checkNotNullParameter(playlistRepository, "playlistRepository");
            Intrinsics.checkNotNullParameter(appManager, "appManager");
            Intrinsics.checkNotNullParameter(lismoManager, "lismoManager");
            Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
            Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
            Intrinsics.checkNotNullParameter(reDownloadedMyUtaInfoRepository, "reDownloadedMyUtaInfoRepository");
            // Each call builds a new use case; the scope annotation is what lets Dagger reuse one
            // instance within a child fragment scope.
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
