/*
 * Supplies the Boolean release-pass flag from a static method on WhatsNewFragmentModule, so no
 * module instance is held. Each get call pulls a LatestChartRepository from the provider and hands
 * it to that method.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

import com.lanretix.android.UtaPass.data.repository.latestchart.LatestChartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhatsNewFragmentModule_ProvideLatestChartReleasePassFactory implements Factory<Boolean> {
  private final Provider<LatestChartRepository> latestChartRepositoryProvider;

  public WhatsNewFragmentModule_ProvideLatestChartReleasePassFactory(
      Provider<LatestChartRepository> latestChartRepositoryProvider) {
    this.latestChartRepositoryProvider = latestChartRepositoryProvider;
  }

  @Override
  public Boolean get() {
    // The repository is requested on every call, and the boolean result is boxed to satisfy
    // Factory<Boolean>.
    return provideLatestChartReleasePass(latestChartRepositoryProvider.get());
  }

  public static WhatsNewFragmentModule_ProvideLatestChartReleasePassFactory create(
      Provider<LatestChartRepository> latestChartRepositoryProvider) {
    return new WhatsNewFragmentModule_ProvideLatestChartReleasePassFactory(latestChartRepositoryProvider);
  }

  /**
   * Calls the module's static method directly, which is why this factory keeps no module field,
   * unlike its companion-based counterpart.
   */
  public static boolean provideLatestChartReleasePass(LatestChartRepository latestChartRepository) {
    return WhatsNewFragmentModule.provideLatestChartReleasePass(latestChartRepository);
  }
}
