/*
 * Dagger factory that builds a new LoginInteractor on every get() from twelve stored providers.
 * Six of them are resolved at build time by calling get(). The other six are passed on as
 * providers, so LoginInteractor decides when and how often to obtain those objects. create wires
 * the providers into a factory, and provideInstance builds the same object from already resolved
 * values plus the deferred providers.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;
import com.lanretix.android.UtaPass.domain.usecase.login.GetUserProfileUseCase;
import com.zalleto.karuta.data.debuglog.useCase.DebugLogInterceptionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

public final class LoginInteractorFactory  implements Factory<LoginInteractor> {
  /**
   * Resolved eagerly in get(), as are executorProvider, contextProvider, loginRepositoryProvider,
   * debugToolsLocalDataStoreProvider and userProfileRepositoryProvider.
   */
  public final Provider<EventBus> eventBusProvider;

  /**
   * Supplies an EventReporter, which becomes LoginInteractor's second argument.
   */
  public final Provider<EventReporter> executorProvider;

  public final Provider<Context> contextProvider;

  /**
   * Never called here: this provider and the logout, user profile, ItemHolder, re-download worker
   * and debug log interception providers all go to LoginInteractor as providers.
   */
  public final Provider<LoginUseCase> loginUseCaseProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  /**
   * Provides ItemHolder instances and is passed on unresolved.
   */
  public final Provider<ItemHolder> lastLoginLocalDataStoreProvider;

  /**
   * Supplies ReDownloadedMyUtaInfoWorker instances, and LoginInteractor receives it as is, like
   * the other deferred providers.
   */
  public final Provider<ReDownloadedMyUtaInfoWorker> resetReDownloadMyUtaInfoUseCaseProvider;

  public final Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider;

  public final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public final Provider<DebugLogInterceptionUseCase> debugLogInterceptionUseCaseProvider;

  /**
   * Only stores the providers, so no dependency is requested until get() runs.
   */
  public LoginInteractorFactory(Provider<EventBus> eventBusProvider,
      Provider<EventReporter> executorProvider, Provider<Context> contextProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<ItemHolder> lastLoginLocalDataStoreProvider,
      Provider<ReDownloadedMyUtaInfoWorker> resetReDownloadMyUtaInfoUseCaseProvider,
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

  /**
   * Nothing is cached here: each call resolves the six eager providers again, so whether those
   * objects are shared depends on the providers' own scoping.
   */
  @Override
  public LoginInteractor get() {
    // The argument order is eventBus, executor, context, the login and logout use case providers,
    // loginRepository, then the user profile, ItemHolder and re-download providers, then the debug
    // tools store, userProfileRepository and finally the debug log provider, and it must match
    // LoginInteractor's constructor.
    return new LoginInteractor(eventBusProvider.get(), executorProvider.get(), contextProvider.get(), loginUseCaseProvider, logoutUseCaseProvider, loginRepositoryProvider.get(), getUserProfileUseCaseProvider, lastLoginLocalDataStoreProvider, resetReDownloadMyUtaInfoUseCaseProvider, debugToolsLocalDataStoreProvider.get(), userProfileRepositoryProvider.get(), debugLogInterceptionUseCaseProvider) ;
  }

  /**
   * Forwards the twelve providers to the constructor unchanged and in the same order.
   */
  public static LoginInteractorFactory create(Provider<EventBus> eventBusProvider,
      Provider<EventReporter> executorProvider, Provider<Context> contextProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<ItemHolder> lastLoginLocalDataStoreProvider,
      Provider<ReDownloadedMyUtaInfoWorker> resetReDownloadMyUtaInfoUseCaseProvider,
      Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<DebugLogInterceptionUseCase> debugLogInterceptionUseCaseProvider) {
    return new LoginInteractorFactory(eventBusProvider, executorProvider, contextProvider, loginUseCaseProvider, logoutUseCaseProvider, loginRepositoryProvider, getUserProfileUseCaseProvider, lastLoginLocalDataStoreProvider, resetReDownloadMyUtaInfoUseCaseProvider, debugToolsLocalDataStoreProvider, userProfileRepositoryProvider, debugLogInterceptionUseCaseProvider);
  }

  /**
   * Builds a LoginInteractor without a factory: the caller supplies the six values that get()
   * would resolve, plus the six deferred providers, in the same positions get() uses.
   */
  public static LoginInteractor provideInstance(EventBus eventBus, EventReporter executor,
      Context context, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, LoginRepository loginRepository,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<ItemHolder> lastLoginLocalDataStoreProvider,
      Provider<ReDownloadedMyUtaInfoWorker> resetReDownloadMyUtaInfoUseCase,
      DebugToolsLocalDataStore debugToolsLocalDataStore, UserProfileRepository userProfileRepository,
      Provider<DebugLogInterceptionUseCase> debugLogInterceptionUseCaseProvider) {
    return new LoginInteractor(eventBus, executor, context, loginUseCaseProvider, logoutUseCaseProvider, loginRepository, getUserProfileUseCaseProvider, lastLoginLocalDataStoreProvider, resetReDownloadMyUtaInfoUseCase, debugToolsLocalDataStore, userProfileRepository, debugLogInterceptionUseCaseProvider) ;
  }
}
