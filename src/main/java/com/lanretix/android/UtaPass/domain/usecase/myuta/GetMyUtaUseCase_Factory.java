/*
 * A Dagger factory for GetMyUtaUseCase, which needs an AppManager, a MediaRepository, a
 * LoginRepository and a NetworkDetector to choose its result code. The static create method stores
 * one provider for each dependency. Each call to get pulls all four values and builds a new use
 * case. The static newInstance method takes the four values directly.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyUtaUseCase_Factory implements Factory<GetMyUtaUseCase> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  public GetMyUtaUseCase_Factory(Provider<AppManager> appManagerProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider) {
    this.appManagerProvider = appManagerProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.networkDetectorProvider = networkDetectorProvider;
  }

  @Override
  public GetMyUtaUseCase get() {
    // Every call returns a separate use case with its own sortBy starting at -1, so a sort order
    // set on one instance does not carry over.
    return new GetMyUtaUseCase(appManagerProvider.get(), mediaRepositoryProvider.get(), loginRepositoryProvider.get(), networkDetectorProvider.get());
  }

  public static GetMyUtaUseCase_Factory create(Provider<AppManager> appManagerProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider) {
    return new GetMyUtaUseCase_Factory(appManagerProvider, mediaRepositoryProvider, loginRepositoryProvider, networkDetectorProvider);
  }

  /**
   * The parameter order here and in get must stay in step with the use case constructor: app
   * manager, media, login, then network detector.
   */
  public static GetMyUtaUseCase newInstance(AppManager appManager,
      MediaRepository mediaRepository, LoginRepository loginRepository,
      NetworkDetector networkDetector) {
    return new GetMyUtaUseCase(appManager, mediaRepository, loginRepository, networkDetector);
  }
}
