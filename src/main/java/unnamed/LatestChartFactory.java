/*
 * Dagger factory that yields a Boolean: each get() takes a ChartRepository from the provider and
 * asks ChartStatus whether it has a latest chart. Nothing is cached, so every call checks again.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LatestChartFactory implements Factory<Boolean> {
   public final Provider<ChartRepository> repositoryProvider;

   public LatestChartFactory(Provider<ChartRepository> latestChartRepositoryProvider) {
      this.repositoryProvider = latestChartRepositoryProvider;
   }

   public static LatestChartFactory create(Provider<ChartRepository> latestChartRepositoryProvider) {
      return new LatestChartFactory(latestChartRepositoryProvider);
   }

   public static boolean hasLatestChart(ChartRepository latestChartRepository) {
      return ChartStatus.hasLatestChart(latestChartRepository);
   }

   @Override
   public Boolean get() {
      return hasLatestChart(this.repositoryProvider.get());
   }
}
