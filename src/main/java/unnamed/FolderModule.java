package unnamed;

import androidx.fragment.app.Fragment;
import com.lanretix.android.UtaPass.data.api.base.ApiRequest;

@R92(
        includes = {FolderDependencyModule.class, ViewModelFactoryModule.class}
)
public abstract class FolderModule {

    @Gm2
    public static final Companion Companion = new Companion(null);

    // A static entry point that delegates to the Companion method with the same arguments.
    @Pn1
    @gR2
    @Gm2
    public static final FolderPageLoader provideFolderPageServerDataStore(@jp2 FolderApi folderApi, @jp2 ApiParamsBuilder apiParamsBuilder) {
        return Companion.provideFolderPageServerDataStore(folderApi, apiParamsBuilder);
    }

    @Pn1
    @ModuleQualifier(FolderModule.class)
    @gR2
    public static final boolean isFolderRepositoryValid(@Gm2 FolderPageRepository folderRepository) {
        return Companion.isFolderRepositoryValid(folderRepository);
    }

    @ActivityScope
    @Pn1
    @gR2
    @Gm2
    public static final FolderPageRepository provideFolderRepository(@Gm2 ex0 eventBus, @Gm2 FolderPageLoader folderPageServerDataStore) {
        return Companion.provideFolderRepository(eventBus, folderPageServerDataStore);
    }

    @ActivityScope
    @xy
    @Gm2
    public abstract Fragment createFragment(@Gm2 CategoryFragment fragment);

    @ActivityScope
    @xy
    @Gm2
    public abstract ItemListeners.OnItemListener bindFolderCallback(@Gm2 BackgroundTaskRunner2 callback);

    @Bg1
    @ActivityScope
    @ViewModelKey(CategoryPlaylistViewModel.class)
    @xy
    @Gm2
    public abstract gg4 bindFolderPresenter(@Gm2 CategoryPlaylistViewModel presenter);


    @R92
    public static final class Companion {
        public Companion(Qb0 marker) {
            this();
        }

        @Pn1
        @gR2
        @Gm2
        public final FolderPageLoader provideFolderPageServerDataStore(@jp2 FolderApi folderApi, @jp2 ApiParamsBuilder apiParamsBuilder) {
            // Every call builds a fresh ApiRequest, client and mapper chain. Two separate
            // SongBeanMapper instances are created, one nested inside PlaylistMapper2.
            return new FolderPageLoader(new FolderApiClient(new ApiRequest(), folderApi, apiParamsBuilder), new EntranceMapper(new PlaylistMapper2(new SongBeanMapper()), new SongBeanMapper()));
        }

        @Pn1
        @ModuleQualifier(FolderModule.class)
        @gR2
        public final boolean isFolderRepositoryValid(@Gm2 FolderPageRepository folderRepository) {
            Eg1.p(folderRepository, "folderRepository");

            // Any Exception from verify yields false and is not rethrown. Throwables that are not
            // Exceptions still propagate.
            try {
                folderRepository.verify();
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        @ActivityScope
        @Pn1
        @gR2
        @Gm2
        public final FolderPageRepository provideFolderRepository(@Gm2 ex0 eventBus, @Gm2 FolderPageLoader folderPageServerDataStore) {
            Eg1.p(eventBus, "eventBus");
            Eg1.p(folderPageServerDataStore, "folderPageServerDataStore");
            // Each repository gets its own new page stores. initialize runs before the repository
            // is returned, so it is never handed out uninitialized.
            FolderPageRepositoryImpl repository = new FolderPageRepositoryImpl(eventBus, folderPageServerDataStore, new SinglePageStore<>(), new NextPageParamStore<>());
            repository.initialize();
            return repository;
        }

        public Companion() {
        }
    }
}
