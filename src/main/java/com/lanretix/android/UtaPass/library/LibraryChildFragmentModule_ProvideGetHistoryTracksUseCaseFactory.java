/*
 * Dagger factory for GetHistoryTracksUseCase. Each get() resolves the login repository, permission
 * manager, network detector, history tracks repository and MyUtaIdRepository at once, with no lazy
 * wrappers. It then passes them in that order to
 * LibraryChildFragmentModule.provideGetHistoryTracksUseCase and requires a non-null result.
 */
package com.lanretix.android.UtaPass.library;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.id.MyUtaIdRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetHistoryTracksUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryChildFragmentModule_ProvideGetHistoryTracksUseCaseFactory
    implements Factory<GetHistoryTracksUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<HistoryTracksRepository> historyTracksRepositoryProvider;

  private final Provider<MyUtaIdRepository> myUtaIdRepositoryProvider;

  public LibraryChildFragmentModule_ProvideGetHistoryTracksUseCaseFactory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<HistoryTracksRepository> historyTracksRepositoryProvider,
      Provider<MyUtaIdRepository> myUtaIdRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.historyTracksRepositoryProvider = historyTracksRepositoryProvider;
    this.myUtaIdRepositoryProvider = myUtaIdRepositoryProvider;
  }

  @Override
  public GetHistoryTracksUseCase get() {
    // Arguments must follow the module's parameter order; the five types are all distinct, so a
    // swap fails to compile instead of mixing up dependencies.
    return provideGetHistoryTracksUseCase(
        loginRepositoryProvider.get(),
        permissionManagerProvider.get(),
        networkDetectorProvider.get(),
        historyTracksRepositoryProvider.get(),
        myUtaIdRepositoryProvider.get());
  }

  /**
   * Holds the five providers without resolving any of them.
   */
  public static LibraryChildFragmentModule_ProvideGetHistoryTracksUseCaseFactory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<HistoryTracksRepository> historyTracksRepositoryProvider,
      Provider<MyUtaIdRepository> myUtaIdRepositoryProvider) {
    return new LibraryChildFragmentModule_ProvideGetHistoryTracksUseCaseFactory(
        loginRepositoryProvider,
        permissionManagerProvider,
        networkDetectorProvider,
        historyTracksRepositoryProvider,
        myUtaIdRepositoryProvider);
  }

  /**
   * Callable without a factory instance, and also the path get() takes, so the null check applies
   * in both cases.
   */
  public static GetHistoryTracksUseCase provideGetHistoryTracksUseCase(
      LoginRepository loginRepository,
      PermissionManager permissionManager,
      NetworkDetector networkDetector,
      HistoryTracksRepository historyTracksRepository,
      MyUtaIdRepository myUtaIdRepository) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        LibraryChildFragmentModule.provideGetHistoryTracksUseCase(
            loginRepository,
            permissionManager,
            networkDetector,
            historyTracksRepository,
            myUtaIdRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
