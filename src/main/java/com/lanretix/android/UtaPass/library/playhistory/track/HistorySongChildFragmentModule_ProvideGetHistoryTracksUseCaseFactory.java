/*
 * Dagger factory for GetHistoryTracksUseCase that holds five providers: login, permission,
 * network, history tracks repository and MyUta id repository. get() resolves all five and passes
 * them to the static provide method, which calls the module method in the same order and rejects a
 * null result. create and the constructor only store the providers. Nothing is cached between
 * calls, so each get() produces a new use case from whatever the providers return at that time.
 */
package com.lanretix.android.UtaPass.library.playhistory.track;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.id.MyUtaIdRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetHistoryTracksUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistorySongChildFragmentModule_ProvideGetHistoryTracksUseCaseFactory implements Factory<GetHistoryTracksUseCase> {
  /**
   * The five fields below are final and set only in the constructor; their order matches the
   * module method's parameters.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<HistoryTracksRepository> historyTracksRepositoryProvider;

  private final Provider<MyUtaIdRepository> myUtaIdRepositoryProvider;

  /**
   * Assigns each provider to its field without calling it, so building the factory triggers no
   * dependency creation.
   */
  public HistorySongChildFragmentModule_ProvideGetHistoryTracksUseCaseFactory(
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
    // Calls get() on all five providers in declaration order, so if any of them fails, no use case
    // is built.
    return provideGetHistoryTracksUseCase(loginRepositoryProvider.get(), permissionManagerProvider.get(), networkDetectorProvider.get(), historyTracksRepositoryProvider.get(), myUtaIdRepositoryProvider.get());
  }

  /**
   * Static entry point the graph uses to obtain this factory; it performs no lookups.
   */
  public static HistorySongChildFragmentModule_ProvideGetHistoryTracksUseCaseFactory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<HistoryTracksRepository> historyTracksRepositoryProvider,
      Provider<MyUtaIdRepository> myUtaIdRepositoryProvider) {
    return new HistorySongChildFragmentModule_ProvideGetHistoryTracksUseCaseFactory(loginRepositoryProvider, permissionManagerProvider, networkDetectorProvider, historyTracksRepositoryProvider, myUtaIdRepositoryProvider);
  }

  /**
   * Can be called directly with ready instances to skip the providers. It applies the same null
   * check as get().
   */
  public static GetHistoryTracksUseCase provideGetHistoryTracksUseCase(
      LoginRepository loginRepository, PermissionManager permissionManager,
      NetworkDetector networkDetector, HistoryTracksRepository historyTracksRepository,
      MyUtaIdRepository myUtaIdRepository) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(HistorySongChildFragmentModule.provideGetHistoryTracksUseCase(loginRepository, permissionManager, networkDetector, historyTracksRepository, myUtaIdRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
