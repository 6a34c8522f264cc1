/*
 * Dagger module that builds a FolderPageLoader from an API client and a mapper chain. It wraps
 * that loader in an activity-scoped FolderPageRepositoryImpl, which is initialized before use, and
 * exposes whether the repository verifies as a qualified boolean. It also binds CategoryFragment
 * as the Fragment, BackgroundTaskRunner2 as the item listener and CategoryPlaylistViewModel into
 * the ViewModel map. Each static provider only forwards to the Companion instance, which holds the
 * logic.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import com.lanretix.android.UtaPass.data.api.base.ApiRequest;
import androidx.lifecycle.ViewModel;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import de.greenrobot.event.EventBus;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.data.repository.folder.FolderPageRepository;
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore;

@Module(
        includes = {FolderDependencyModule.class, ViewModelFactoryModule.class}
)
public abstract class FolderModule {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @JvmStatic
    @Provides
    @NotNull
    public static final FolderPageLoader provideFolderPageServerDataStore(@Nullable FolderApi folderApi, @Nullable ApiParamsBuilder apiParamsBuilder) {
        return Companion.provideFolderPageServerDataStore(folderApi, apiParamsBuilder);
    }

    // The FolderModule qualifier keeps this boolean apart from any other boolean binding in the
    // graph.
    @JvmStatic
    @ModuleQualifier(FolderModule.class)
    @Provides
    public static final boolean isFolderRepositoryValid(@NotNull FolderPageRepository folderRepository) {
        return Companion.isFolderRepositoryValid(folderRepository);
    }

    @ActivityScope
    @JvmStatic
    @Provides
    @NotNull
    public static final FolderPageRepository provideFolderRepository(@NotNull EventBus eventBus, @NotNull FolderPageLoader folderPageServerDataStore) {
        return Companion.provideFolderRepository(eventBus, folderPageServerDataStore);
    }

    @ActivityScope
    @Binds
    @NotNull
    public abstract Fragment createFragment(@NotNull CategoryFragment fragment);

    @ActivityScope
    @Binds
    @NotNull
    public abstract ItemListeners.OnItemListener bindFolderCallback(@NotNull BackgroundTaskRunner2 callback);

    // Adds the view model to the multibound map under its own class key, so it can be looked up by
    // that class.
    @IntoMap
    @ActivityScope
    @ViewModelKey(CategoryPlaylistViewModel.class)
    @Binds
    @NotNull
    public abstract ViewModel bindFolderPresenter(@NotNull CategoryPlaylistViewModel presenter);


    @Module
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        @Provides
        @NotNull
        public final FolderPageLoader provideFolderPageServerDataStore(@Nullable FolderApi folderApi, @Nullable ApiParamsBuilder apiParamsBuilder) {
            // Builds a new loader each time it is provided. The EntranceMapper gets two separate
            // SongBeanMapper instances, one inside PlaylistMapper2 and one passed directly.
            return new FolderPageLoader(new FolderApiClient(new ApiRequest(), folderApi, apiParamsBuilder), new EntranceMapper(new PlaylistMapper2(new SongBeanMapper()), new SongBeanMapper()));
        }

        @JvmStatic
        @ModuleQualifier(FolderModule.class)
        @Provides
        public final boolean isFolderRepositoryValid(@NotNull FolderPageRepository folderRepository) {
            Intrinsics.checkNotNullParameter(folderRepository, "folderRepository");

            // Any Exception from verify is caught and reported as false, so a failed check does
            // not abort injection.
            try {
                folderRepository.verify();
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        @ActivityScope
        @JvmStatic
        @Provides
        @NotNull
        public final FolderPageRepository provideFolderRepository(@NotNull EventBus eventBus, @NotNull FolderPageLoader folderPageServerDataStore) {
            Intrinsics.checkNotNullParameter(eventBus, "eventBus");
            Intrinsics.checkNotNullParameter(folderPageServerDataStore, "folderPageServerDataStore");
            // Each repository gets its own fresh single-page store and local object store, and
            // activity scope keeps one repository per scope instance.
            FolderPageRepositoryImpl repository = new FolderPageRepositoryImpl(eventBus, folderPageServerDataStore, new SinglePageStore<>(), new ObjectLocalDataStore<>());
            // initialize runs before the repository is handed out, so every consumer receives it
            // already initialized.
            repository.initialize();
            return repository;
        }

        public Companion() {
        }
    }
}
