/*
 * Dagger factory that builds a FolderRepository. get pulls a FolderApi and an ApiParamsBuilder
 * from its two providers and passes them to provideFolderRepository, which calls
 * SearchModule2.provideFolderRepository. Preconditions.checkNotNull turns a null result into an
 * exception with the given message, so get returns non-null or throws.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.folder.FolderRepository;

public final class FolderProviderFactory implements Factory<FolderRepository> {
    public final Provider<FolderApi> folderApiProvider;
    public final Provider<ApiParamsBuilder> urlQueryProvider;

    public FolderProviderFactory(Provider<FolderApi> folderApiProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
        this.folderApiProvider = folderApiProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    public static FolderProviderFactory create(Provider<FolderApi> folderApiProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
        return new FolderProviderFactory(folderApiProvider, urlQueryProvider);
    }

    public static FolderRepository provideFolderRepository(FolderApi folderApi, ApiParamsBuilder apiParamsBuilder) {
        return Preconditions.checkNotNull(
                SearchModule2.provideFolderRepository(folderApi, apiParamsBuilder),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FolderRepository get() {
        // Each call asks both providers afresh, so whether instances are shared depends on those
        // providers' scope.
        return provideFolderRepository(folderApiProvider.get(), urlQueryProvider.get());
    }
}
