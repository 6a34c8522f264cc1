/*
 * Supplies the top-chart release-pass flag to the dependency graph. Each get call pulls a
 * TopChartRepository from its provider and hands it to the module's static method, and the boolean
 * it returns is boxed into the Boolean that the Factory contract requires.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import com.lanretix.android.UtaPass.data.repository.topchart.TopChartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopChartsFragmentModule_ProvideTopChartReleasePassFactory implements Factory<Boolean> {
  private final Provider<TopChartRepository> topChartRepositoryProvider;

  public TopChartsFragmentModule_ProvideTopChartReleasePassFactory(
      Provider<TopChartRepository> topChartRepositoryProvider) {
    this.topChartRepositoryProvider = topChartRepositoryProvider;
  }

  @Override
  public Boolean get() {
    return provideTopChartReleasePass(topChartRepositoryProvider.get());
  }

  public static TopChartsFragmentModule_ProvideTopChartReleasePassFactory create(
      Provider<TopChartRepository> topChartRepositoryProvider) {
    return new TopChartsFragmentModule_ProvideTopChartReleasePassFactory(topChartRepositoryProvider);
  }

  /**
   * Returns a primitive boolean, so there is no null result to reject here.
   */
  public static boolean provideTopChartReleasePass(TopChartRepository topChartRepository) {
    return TopChartsFragmentModule.provideTopChartReleasePass(topChartRepository);
  }
}
