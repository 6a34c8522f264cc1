package unnamed;

public final class ApiServiceFactory6 implements TC0<ApiCall<MyUtaResult>> {
    public final Provider2<MyUtaApi> myUtaAPIProvider;

    public final Provider2<UrlQuery> urlQueryProvider;

    public ApiServiceFactory6(
            Provider2<MyUtaApi> myUtaAPIProvider, 
            Provider2<UrlQuery> urlQueryProvider) {
        this.myUtaAPIProvider = myUtaAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override
    public ApiCall<MyUtaResult> get() {
        return provide(myUtaAPIProvider.get(), urlQueryProvider.get());
    }

    public static ApiServiceFactory6 create(
            Provider2<MyUtaApi> myUtaAPIProvider, 
            Provider2<UrlQuery> urlQueryProvider) {
        return new ApiServiceFactory6(myUtaAPIProvider, urlQueryProvider);
    }

    public static ApiCall<MyUtaResult> provide(MyUtaApi myUtaAPI, UrlQuery urlQuery) {
        return FL2.c(ServiceModule.createMyUtaIdServerStore(myUtaAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }
}
