/*
 * Dagger factory that builds an AutoPlayRepository from a provider of the preferences ApiCall.
 * Each get() wraps that provider in a new lazy handle and passes it to the module method, so no
 * ApiCall is requested from the provider until the handle is first read; later reads of the same
 * handle reuse that value.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.recommendation.AutoPlayRepository;

public final class AutoPlayProvider implements Factory<AutoPlayRepository> {
  public final Provider<ApiCall<AutoPlayPreferences>> factory;

  public AutoPlayProvider(Provider<ApiCall<AutoPlayPreferences>> autoPlayDataStoreProvider) {
    this.factory = autoPlayDataStoreProvider;
  }

  public static AutoPlayProvider create(Provider<ApiCall<AutoPlayPreferences>> autoPlayDataStoreProvider) {
    return new AutoPlayProvider(autoPlayDataStoreProvider);
  }

  public static AutoPlayRepository provideInstance(Lazy<ApiCall<AutoPlayPreferences>> autoPlayDataStore) {
    // A null result from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(AutoPlayModule.provideAutoPlayRepository(autoPlayDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AutoPlayRepository get() {
    return provideInstance(DoubleCheck.lazy(factory));
  }
}
