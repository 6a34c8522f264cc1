/*
 * Supplies a Boolean for Dagger by asking the module's Companion object for its release-pass flag,
 * given a TopChartRepository. get resolves the repository and delegates to the static
 * provideTopChartReleasePass, which returns a primitive boolean that get boxes into a Boolean.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import com.lanretix.android.UtaPass.data.repository.topchart.TopChartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopChartsFragmentModule_Companion_ProvideTopChartReleasePassFactory implements Factory<Boolean> {
  private final TopChartsFragmentModule.Companion module;

  private final Provider<TopChartRepository> topChartRepositoryProvider;

  public TopChartsFragmentModule_Companion_ProvideTopChartReleasePassFactory(
      TopChartsFragmentModule.Companion module,
      Provider<TopChartRepository> topChartRepositoryProvider) {
    this.module = module;
    this.topChartRepositoryProvider = topChartRepositoryProvider;
  }

  public static TopChartsFragmentModule_Companion_ProvideTopChartReleasePassFactory create(
      TopChartsFragmentModule.Companion module,
      Provider<TopChartRepository> topChartRepositoryProvider) {
    return new TopChartsFragmentModule_Companion_ProvideTopChartReleasePassFactory(module,
        topChartRepositoryProvider);
  }

  /**
   * There is no null check here, unlike the object-returning factories, because a primitive
   * boolean cannot be null.
   */
  public static boolean provideTopChartReleasePass(TopChartsFragmentModule.Companion instance,
      TopChartRepository topChartRepository) {
    return instance.provideTopChartReleasePass(topChartRepository);
  }

  /**
   * No value is cached. Each call resolves the repository and asks the companion again, so the
   * flag is only as stable as the companion's answer.
   */
  @Override
  public Boolean get() {
    return provideTopChartReleasePass(module, topChartRepositoryProvider.get());
  }
}
