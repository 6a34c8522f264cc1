/*
 * Builds SettingsPresenterImpl objects through Dagger's Factory interface from fourteen stored
 * providers. Each get call resolves ten of them into concrete objects. It hands those, along with
 * the four remaining providers left unresolved, to newInstance, which calls the presenter
 * constructor. Because the login, logout and two playlist-recovery use cases reach the presenter
 * as providers, the presenter itself decides when and how often to obtain them. Code outside
 * injection can call newInstance directly with ready-made dependencies, skipping the providers.
 */
package com.lanretix.android.UtaPass.settings;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.preference.AutoBackupPreference;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LogoutUseCase;
import com.lanretix.android.UtaPass.domain.usecase.recover.CheckIfRecoverMyPlaylistByDBV11AvailableUseCase;
import com.lanretix.android.UtaPass.domain.usecase.recover.RecoverMyPlaylistByDBV11UseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * The fields match the presenter constructor parameters one for one. Adding a dependency means
 * adding a field, a parameter to the constructor and to create, and an argument in get and in
 * newInstance, all at the same position.
 */
public final class SettingsPresenterImpl_Factory implements Factory<SettingsPresenterImpl> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<AutoBackupPreference> autoBackupPreferenceProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * This provider and the logout one below are never resolved in get; the presenter receives the
   * providers themselves.
   */
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  /**
   * Like the recover provider after it, this is passed through to the presenter unresolved instead
   * of being called in get.
   */
  private final Provider<CheckIfRecoverMyPlaylistByDBV11AvailableUseCase> checkIfRecoverMyPlaylistByDBV11AvailableUseCaseProvider;

  private final Provider<RecoverMyPlaylistByDBV11UseCase> recoverMyPlaylistByDBV11UseCaseProvider;

  /**
   * Only stores the providers, so building the factory creates none of the dependency objects;
   * they are first obtained when get runs.
   */
  public SettingsPresenterImpl_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<AppManager> appManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<AutoBackupPreference> autoBackupPreferenceProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<CheckIfRecoverMyPlaylistByDBV11AvailableUseCase> checkIfRecoverMyPlaylistByDBV11AvailableUseCaseProvider,
      Provider<RecoverMyPlaylistByDBV11UseCase> recoverMyPlaylistByDBV11UseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.appManagerProvider = appManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.autoBackupPreferenceProvider = autoBackupPreferenceProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.checkIfRecoverMyPlaylistByDBV11AvailableUseCaseProvider = checkIfRecoverMyPlaylistByDBV11AvailableUseCaseProvider;
    this.recoverMyPlaylistByDBV11UseCaseProvider = recoverMyPlaylistByDBV11UseCaseProvider;
  }

  @Override
  public SettingsPresenterImpl get() {
    // Each call builds a new presenter and calls get on the ten plain providers again, so whether
    // instances are shared depends on how those providers are scoped. The argument order must
    // match newInstance exactly, because neighbouring parameters are told apart only by their
    // types.
    return newInstance(eventBusProvider.get(), executorProvider.get(), appManagerProvider.get(), deviceManagerProvider.get(), systemPreferenceProvider.get(), autoBackupPreferenceProvider.get(), networkDetectorProvider.get(), permissionManagerProvider.get(), loginUseCaseProvider, logoutUseCaseProvider, loginRepositoryProvider.get(), userProfileRepositoryProvider.get(), checkIfRecoverMyPlaylistByDBV11AvailableUseCaseProvider, recoverMyPlaylistByDBV11UseCaseProvider);
  }

  /**
   * Static entry point that does the same as the constructor; it checks nothing and keeps the same
   * parameter order.
   */
  public static SettingsPresenterImpl_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<AppManager> appManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<AutoBackupPreference> autoBackupPreferenceProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<CheckIfRecoverMyPlaylistByDBV11AvailableUseCase> checkIfRecoverMyPlaylistByDBV11AvailableUseCaseProvider,
      Provider<RecoverMyPlaylistByDBV11UseCase> recoverMyPlaylistByDBV11UseCaseProvider) {
    return new SettingsPresenterImpl_Factory(eventBusProvider, executorProvider, appManagerProvider, deviceManagerProvider, systemPreferenceProvider, autoBackupPreferenceProvider, networkDetectorProvider, permissionManagerProvider, loginUseCaseProvider, logoutUseCaseProvider, loginRepositoryProvider, userProfileRepositoryProvider, checkIfRecoverMyPlaylistByDBV11AvailableUseCaseProvider, recoverMyPlaylistByDBV11UseCaseProvider);
  }

  /**
   * Takes already resolved dependencies, but the four use-case parameters stay Provider types here
   * too. A caller outside injection must therefore still wrap the login, logout and two recovery
   * use cases in providers.
   */
  public static SettingsPresenterImpl newInstance(EventBus eventBus, UseCaseExecutor executor,
      AppManager appManager, DeviceManager deviceManager, SystemPreference systemPreference,
      AutoBackupPreference autoBackupPreference, NetworkDetector networkDetector,
      PermissionManager permissionManager, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, LoginRepository loginRepository,
      UserProfileRepository userProfileRepository,
      Provider<CheckIfRecoverMyPlaylistByDBV11AvailableUseCase> checkIfRecoverMyPlaylistByDBV11AvailableUseCaseProvider,
      Provider<RecoverMyPlaylistByDBV11UseCase> recoverMyPlaylistByDBV11UseCaseProvider) {
    return new SettingsPresenterImpl(eventBus, executor, appManager, deviceManager, systemPreference, autoBackupPreference, networkDetector, permissionManager, loginUseCaseProvider, logoutUseCaseProvider, loginRepository, userProfileRepository, checkIfRecoverMyPlaylistByDBV11AvailableUseCaseProvider, recoverMyPlaylistByDBV11UseCaseProvider);
  }
}
