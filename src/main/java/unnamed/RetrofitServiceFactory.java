/*
 * Dagger factory that supplies a ProfileApi by passing the Retrofit from its provider to an
 * ApiModule method. It throws a NullPointerException if that method returns null.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RetrofitServiceFactory implements Factory<ProfileApi> {
  public final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApi get() {
    // The Retrofit provider is read on every get; this factory keeps no ProfileApi of its own.
    return provideService(retrofitProvider.get());
  }

  public static RetrofitServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceFactory(retrofitProvider);
  }

  public static ProfileApi provideService(Retrofit retrofit) {
    return Preconditions.checkNotNull(ApiModule.provideEntranceService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
