/*
 * Supplies a Boolean release-pass flag by passing a LatestChartRepository to the companion object
 * of WhatsNewFragmentModule. The module instance is kept from construction, and a new repository
 * is drawn from the provider on each get call.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

import com.lanretix.android.UtaPass.data.repository.latestchart.LatestChartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhatsNewFragmentModule_Companion_ProvideLatestChartReleasePassFactory implements Factory<Boolean> {
  private final WhatsNewFragmentModule.Companion module;

  private final Provider<LatestChartRepository> latestChartRepositoryProvider;

  public WhatsNewFragmentModule_Companion_ProvideLatestChartReleasePassFactory(
      WhatsNewFragmentModule.Companion module,
      Provider<LatestChartRepository> latestChartRepositoryProvider) {
    this.module = module;
    this.latestChartRepositoryProvider = latestChartRepositoryProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from the static helper is boxed into a Boolean to meet
    // Factory<Boolean>.
    return provideLatestChartReleasePass(module, latestChartRepositoryProvider.get());
  }

  public static WhatsNewFragmentModule_Companion_ProvideLatestChartReleasePassFactory create(
      WhatsNewFragmentModule.Companion module,
      Provider<LatestChartRepository> latestChartRepositoryProvider) {
    return new WhatsNewFragmentModule_Companion_ProvideLatestChartReleasePassFactory(module, latestChartRepositoryProvider);
  }

  /**
   * A static entry point that lets callers holding a companion instance and repository get the
   * flag without building a factory.
   */
  public static boolean provideLatestChartReleasePass(WhatsNewFragmentModule.Companion instance,
      LatestChartRepository latestChartRepository) {
    return instance.provideLatestChartReleasePass(latestChartRepository);
  }
}
