/*
 * Creates GetMyStreamPlaylistsUIDataUseCase objects for Dagger from five providers. The providers
 * are an app manager, a network detector, the login repository, and the stream and local playlist
 * repositories. The constructor and the static create method only store the providers. Each get
 * call resolves all five in the same order as the use case constructor's parameters, then passes
 * them to newInstance, which always returns a new use case. Because get resolves the providers on
 * every call, each built use case receives whatever its providers hand out at that moment.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.playlist;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyStreamPlaylistsUIDataUseCase_Factory implements Factory<GetMyStreamPlaylistsUIDataUseCase> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider;

  private final Provider<MyLocalPlaylistRepository> myLocalPlaylistRepositoryProvider;

  /**
   * Keeps providers rather than instances, so constructing the factory triggers no dependency
   * creation.
   */
  public GetMyStreamPlaylistsUIDataUseCase_Factory(Provider<AppManager> appManagerProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider,
      Provider<MyLocalPlaylistRepository> myLocalPlaylistRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.myStreamPlaylistRepositoryProvider = myStreamPlaylistRepositoryProvider;
    this.myLocalPlaylistRepositoryProvider = myLocalPlaylistRepositoryProvider;
  }

  @Override
  public GetMyStreamPlaylistsUIDataUseCase get() {
    // Each of the five providers is queried exactly once per call, so a provider that creates new
    // objects gives each use case its own copies.
    return newInstance(appManagerProvider.get(), networkDetectorProvider.get(), loginRepositoryProvider.get(), myStreamPlaylistRepositoryProvider.get(), myLocalPlaylistRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it resolves nothing and returns a factory ready for get.
   */
  public static GetMyStreamPlaylistsUIDataUseCase_Factory create(
      Provider<AppManager> appManagerProvider, Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider,
      Provider<MyLocalPlaylistRepository> myLocalPlaylistRepositoryProvider) {
    return new GetMyStreamPlaylistsUIDataUseCase_Factory(appManagerProvider, networkDetectorProvider, loginRepositoryProvider, myStreamPlaylistRepositoryProvider, myLocalPlaylistRepositoryProvider);
  }

  /**
   * Builds the use case from already resolved objects with no provider involved. get delegates
   * here, so the parameter order must match the use case constructor.
   */
  public static GetMyStreamPlaylistsUIDataUseCase newInstance(AppManager appManager,
      NetworkDetector networkDetector, LoginRepository loginRepository,
      MyStreamPlaylistRepository myStreamPlaylistRepository,
      MyLocalPlaylistRepository myLocalPlaylistRepository) {
    return new GetMyStreamPlaylistsUIDataUseCase(appManager, networkDetector, loginRepository, myStreamPlaylistRepository, myLocalPlaylistRepository);
  }
}
