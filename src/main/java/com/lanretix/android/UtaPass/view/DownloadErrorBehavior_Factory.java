/*
 * Dagger factory that builds a DownloadErrorBehavior from three injected dependencies. The
 * providers are only stored when the factory is created; each get() call then asks all three for a
 * value and passes the results to newInstance, which is the one place that calls the constructor.
 */
package com.lanretix.android.UtaPass.view;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadErrorBehavior_Factory implements Factory<DownloadErrorBehavior> {
  /**
   * The providers themselves are held rather than their values, so nothing is resolved until get()
   * runs, and every get() asks each provider again.
   */
  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  public DownloadErrorBehavior_Factory(Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    this.networkDetectorProvider = networkDetectorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
  }

  @Override
  public DownloadErrorBehavior get() {
    return newInstance(networkDetectorProvider.get(), loginRepositoryProvider.get(), systemPreferenceProvider.get());
  }

  /**
   * Static counterpart to the constructor; it stores the providers without calling any of them.
   */
  public static DownloadErrorBehavior_Factory create(
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    return new DownloadErrorBehavior_Factory(networkDetectorProvider, loginRepositoryProvider, systemPreferenceProvider);
  }

  /**
   * Builds directly from ready instances without going through providers; get() also goes through
   * here.
   */
  public static DownloadErrorBehavior newInstance(NetworkDetector networkDetector,
      LoginRepository loginRepository, SystemPreference systemPreference) {
    return new DownloadErrorBehavior(networkDetector, loginRepository, systemPreference);
  }
}
