package unnamed;

/**
 * Provides the entrance API call and resolves both providers again on every get().
 */
public final class UrlQueryModule implements Factory<ApiCall<EntranceData>> {
    public final Provider3<EntranceApi> entranceAPIProvider;
    public final Provider3<ApiParamsBuilder> urlQueryProvider;

    public UrlQueryModule(Provider3<EntranceApi> entranceAPIProvider, Provider3<ApiParamsBuilder> urlQueryProvider) {
        super();
        this.entranceAPIProvider = entranceAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override
    public ApiCall<EntranceData> get() {
        return UrlQueryModule.provideEntrance(this.entranceAPIProvider.get(), this.urlQueryProvider.get());
    }

    public static UrlQueryModule create(Provider3<EntranceApi> entranceAPIProvider, Provider3<ApiParamsBuilder> urlQueryProvider) {
        return new UrlQueryModule(entranceAPIProvider, urlQueryProvider);
    }

    public static ApiCall<EntranceData> provideEntrance(EntranceApi entranceAPI, ApiParamsBuilder urlQuery) {
        // A null from createEntranceCall fails here with this message instead of being returned to
        // the graph.
        return Preconditions3.checkNotNull(EntranceCalls.createEntranceCall(entranceAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }
}
