package unnamed;

/**
 * Each get() fetches both dependencies again and calls the module method again.
 */
public final class FolderProviderFactory implements Factory<FolderRepository> {
    public final Provider3<FolderApi> folderApiProvider;
    public final Provider3<ApiParamsBuilder> urlQueryProvider;

    public FolderProviderFactory(Provider3<FolderApi> folderApiProvider, Provider3<ApiParamsBuilder> urlQueryProvider) {
        this.folderApiProvider = folderApiProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    public static FolderProviderFactory create(Provider3<FolderApi> folderApiProvider, Provider3<ApiParamsBuilder> urlQueryProvider) {
        return new FolderProviderFactory(folderApiProvider, urlQueryProvider);
    }

    /**
     * Rejects a null result from the module method, because the binding is declared non-null.
     */
    public static FolderRepository provideFolderRepository(FolderApi folderApi, ApiParamsBuilder apiParamsBuilder) {
        return Preconditions3.checkNotNull(
                SearchModule2.provideFolderRepository(folderApi, apiParamsBuilder),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FolderRepository get() {
        return provideFolderRepository(folderApiProvider.get(), urlQueryProvider.get());
    }
}
