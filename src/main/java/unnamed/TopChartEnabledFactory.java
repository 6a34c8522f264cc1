package unnamed;

public final class TopChartEnabledFactory implements TC0<Boolean> {
  public final ZQ2<TopChartUseCase> topChartRepositoryProvider;

  public TopChartEnabledFactory(ZQ2<TopChartUseCase> topChartRepositoryProvider) {
    this.topChartRepositoryProvider = topChartRepositoryProvider;
  }

  @Override
  public Boolean get() {
    // Recomputes the flag on every call from a freshly obtained TopChartUseCase; nothing is
    // cached.
    return isEnabled(topChartRepositoryProvider.get());
  }

  public static TopChartEnabledFactory create(
      ZQ2<TopChartUseCase> topChartRepositoryProvider) {
    return new TopChartEnabledFactory(topChartRepositoryProvider);
  }

  public static boolean isEnabled(TopChartUseCase topChartRepository) {
    return TopChartModule.provideTopChartEnabled(topChartRepository);
  }
}
