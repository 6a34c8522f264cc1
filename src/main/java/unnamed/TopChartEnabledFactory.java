/*
 * Dagger factory that supplies a Boolean flag, computed on each get() by passing a TopChartUseCase
 * from the provider to TopChartModule.provideTopChartEnabled.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopChartEnabledFactory implements Factory<Boolean> {
  public final Provider<TopChartUseCase> topChartRepositoryProvider;

  public TopChartEnabledFactory(Provider<TopChartUseCase> topChartRepositoryProvider) {
    this.topChartRepositoryProvider = topChartRepositoryProvider;
  }

  @Override
  public Boolean get() {
    // The value is recomputed on every call, and the boolean is boxed to Boolean.
    return isEnabled(topChartRepositoryProvider.get());
  }

  public static TopChartEnabledFactory create(
      Provider<TopChartUseCase> topChartRepositoryProvider) {
    return new TopChartEnabledFactory(topChartRepositoryProvider);
  }

  public static boolean isEnabled(TopChartUseCase topChartRepository) {
    return TopChartModule.provideTopChartEnabled(topChartRepository);
  }
}
