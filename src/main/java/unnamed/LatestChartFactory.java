package unnamed;

/**
 * Each get() asks a freshly provided repository, so the answer is worked out per call and not
 * cached.
 */
public final class LatestChartFactory implements Factory<Boolean> {
   public final Provider3<ChartRepository> repositoryProvider;

   public LatestChartFactory(Provider3<ChartRepository> latestChartRepositoryProvider) {
      this.repositoryProvider = latestChartRepositoryProvider;
   }

   public static LatestChartFactory create(Provider3<ChartRepository> latestChartRepositoryProvider) {
      return new LatestChartFactory(latestChartRepositoryProvider);
   }

   /**
    * Static so the same check can run without going through the provider.
    */
   public static boolean hasLatestChart(ChartRepository latestChartRepository) {
      return ChartStatus.hasLatestChart(latestChartRepository);
   }

   @Override
   public Boolean get() {
      return hasLatestChart(this.repositoryProvider.get());
   }
}
