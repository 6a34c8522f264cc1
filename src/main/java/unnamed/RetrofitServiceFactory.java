package unnamed;

import retrofit2.Retrofit;

public final class RetrofitServiceFactory implements TC0<ProfileApi> {
  public final ZQ2<Retrofit> retrofitProvider;

  public RetrofitServiceFactory(ZQ2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApi get() {
    return provideService(retrofitProvider.get());
  }

  public static RetrofitServiceFactory create(ZQ2<Retrofit> retrofitProvider) {
    return new RetrofitServiceFactory(retrofitProvider);
  }

  public static ProfileApi provideService(Retrofit retrofit) {
    // Each call builds a ProfileApi from the given Retrofit through ApiModule. This factory caches
    // nothing.
    return FL2.c(ApiModule.provideEntranceService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
