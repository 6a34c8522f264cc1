package unnamed;

public final class MeteringProvidesFactory implements TC0<MeteringReporter> {
    public final Provider3<MeteringApi> meteringApiProvider;
    public final Provider3<ApiParamsBuilder> urlQueryProvider;

    public MeteringProvidesFactory(Provider3<MeteringApi> meteringAPIProvider, Provider3<ApiParamsBuilder> urlQueryProvider) {
        this.meteringApiProvider = meteringAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override
    public MeteringReporter get() {
        return provideMeteringApi(this.meteringApiProvider.get(), this.urlQueryProvider.get());
    }

    public static MeteringProvidesFactory create(Provider3<MeteringApi> meteringAPIProvider, Provider3<ApiParamsBuilder> urlQueryProvider) {
        return new MeteringProvidesFactory(meteringAPIProvider, urlQueryProvider);
    }

    public static MeteringReporter provideMeteringApi(MeteringApi meteringAPI, ApiParamsBuilder urlQuery) {
        return Preconditions3.checkNotNull(MeteringModule.provideMeteringApi(meteringAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }
}
