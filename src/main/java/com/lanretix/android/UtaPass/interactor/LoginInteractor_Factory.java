/*
 * Supplies LoginInteractor instances for injection from twelve stored providers. get resolves six
 * of them to objects at call time and hands the other six to the interactor still as providers, so
 * the interactor obtains those only when it asks for them. create only wraps providers in a
 * factory. newInstance constructs directly and expects the same split of resolved values and
 * providers, in the constructor's order.
 */
package com.lanretix.android.UtaPass.interactor;

import android.content.Context;

import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.login.last.LastLoginLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.GetUserProfileUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LogoutUseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.ResetReDownloadMyUtaInfoUseCase;
import com.zalleto.karuta.data.debuglog.useCase.DebugLogInterceptionUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LoginInteractor_Factory implements Factory<LoginInteractor> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  /**
   * Resolved on every get call, along with the event bus, executor, login repository, debug tools
   * store and user profile repository.
   */
  private final Provider<Context> contextProvider;

  /**
   * get forwards this provider unresolved, as it does the other use-case providers and the
   * last-login and debug-log providers.
   */
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<LastLoginLocalDataStore> lastLoginLocalDataStoreProvider;

  private final Provider<ResetReDownloadMyUtaInfoUseCase> resetReDownloadMyUtaInfoUseCaseProvider;

  private final Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<DebugLogInterceptionUseCase> debugLogInterceptionUseCaseProvider;

  /**
   * Only stores the providers and resolves none of them, so building the factory constructs no
   * dependency.
   */
  public LoginInteractor_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<Context> contextProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<LastLoginLocalDataStore> lastLoginLocalDataStoreProvider,
      Provider<ResetReDownloadMyUtaInfoUseCase> resetReDownloadMyUtaInfoUseCaseProvider,
      Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<DebugLogInterceptionUseCase> debugLogInterceptionUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.lastLoginLocalDataStoreProvider = lastLoginLocalDataStoreProvider;
    this.resetReDownloadMyUtaInfoUseCaseProvider = resetReDownloadMyUtaInfoUseCaseProvider;
    this.debugToolsLocalDataStoreProvider = debugToolsLocalDataStoreProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.debugLogInterceptionUseCaseProvider = debugLogInterceptionUseCaseProvider;
  }

  @Override
  public LoginInteractor get() {
    // Argument order must match newInstance. Resolved values and bare providers are interleaved,
    // so swapping a .get() for a bare provider changes the parameter type and fails to compile
    // rather than changing behaviour. Each call builds a new LoginInteractor; whether the resolved
    // objects are shared between interactors is up to the providers.
    return newInstance(eventBusProvider.get(), executorProvider.get(), contextProvider.get(), loginUseCaseProvider, logoutUseCaseProvider, loginRepositoryProvider.get(), getUserProfileUseCaseProvider, lastLoginLocalDataStoreProvider, resetReDownloadMyUtaInfoUseCaseProvider, debugToolsLocalDataStoreProvider.get(), userProfileRepositoryProvider.get(), debugLogInterceptionUseCaseProvider);
  }

  /**
   * Static counterpart of the constructor, taking the same twelve providers in the same order.
   */
  public static LoginInteractor_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<Context> contextProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<LastLoginLocalDataStore> lastLoginLocalDataStoreProvider,
      Provider<ResetReDownloadMyUtaInfoUseCase> resetReDownloadMyUtaInfoUseCaseProvider,
      Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<DebugLogInterceptionUseCase> debugLogInterceptionUseCaseProvider) {
    return new LoginInteractor_Factory(eventBusProvider, executorProvider, contextProvider, loginUseCaseProvider, logoutUseCaseProvider, loginRepositoryProvider, getUserProfileUseCaseProvider, lastLoginLocalDataStoreProvider, resetReDownloadMyUtaInfoUseCaseProvider, debugToolsLocalDataStoreProvider, userProfileRepositoryProvider, debugLogInterceptionUseCaseProvider);
  }

  /**
   * Builds an interactor without a factory from six dependencies already resolved and six
   * providers, in the constructor's order.
   */
  public static LoginInteractor newInstance(EventBus eventBus, UseCaseExecutor executor,
      Context context, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, LoginRepository loginRepository,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<LastLoginLocalDataStore> lastLoginLocalDataStoreProvider,
      Provider<ResetReDownloadMyUtaInfoUseCase> resetReDownloadMyUtaInfoUseCase,
      DebugToolsLocalDataStore debugToolsLocalDataStore,
      UserProfileRepository userProfileRepository,
      Provider<DebugLogInterceptionUseCase> debugLogInterceptionUseCaseProvider) {
    // The resetReDownloadMyUtaInfoUseCase parameter is a provider despite its name, and it is
    // passed through unresolved.
    return new LoginInteractor(eventBus, executor, context, loginUseCaseProvider, logoutUseCaseProvider, loginRepository, getUserProfileUseCaseProvider, lastLoginLocalDataStoreProvider, resetReDownloadMyUtaInfoUseCase, debugToolsLocalDataStore, userProfileRepository, debugLogInterceptionUseCaseProvider);
  }
}
