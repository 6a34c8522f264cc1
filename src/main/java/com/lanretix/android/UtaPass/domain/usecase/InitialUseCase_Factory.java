/*
 * Builds InitialUseCase objects for Dagger by holding one Provider for each constructor argument
 * and resolving them on demand. create wraps the seven providers in a factory. get asks each
 * provider for a value and passes the values to newInstance, which calls the InitialUseCase
 * constructor. The factory keeps no instance, so each get call yields a new InitialUseCase.
 * Whether its dependencies are shared between those objects depends on how each provider was
 * bound.
 */
package com.lanretix.android.UtaPass.domain.usecase;

import android.content.Context;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.URLManager;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.api.ApiEnvironmentUseCase;
import com.lanretix.android.UtaPass.domain.usecase.debug.InitMonkeyModeUseCase;
import com.lanretix.android.UtaPass.domain.usecase.preference.SyncAutoBackupPreferenceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitialUseCase_Factory implements Factory<InitialUseCase> {
  /**
   * Each provider field is fixed at construction and read only inside get, so the seven fields
   * must stay in step with the parameters of the InitialUseCase constructor.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<URLManager> urlManagerProvider;

  private final Provider<InitMonkeyModeUseCase> initMonkeyModeUseCaseProvider;

  private final Provider<SyncAutoBackupPreferenceUseCase> syncAutoBackupPreferenceUseCaseProvider;

  private final Provider<ApiEnvironmentUseCase> apiEnvironmentUseCaseProvider;

  public InitialUseCase_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<Context> contextProvider, Provider<AppManager> appManagerProvider,
      Provider<URLManager> urlManagerProvider,
      Provider<InitMonkeyModeUseCase> initMonkeyModeUseCaseProvider,
      Provider<SyncAutoBackupPreferenceUseCase> syncAutoBackupPreferenceUseCaseProvider,
      Provider<ApiEnvironmentUseCase> apiEnvironmentUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.appManagerProvider = appManagerProvider;
    this.urlManagerProvider = urlManagerProvider;
    this.initMonkeyModeUseCaseProvider = initMonkeyModeUseCaseProvider;
    this.syncAutoBackupPreferenceUseCaseProvider = syncAutoBackupPreferenceUseCaseProvider;
    this.apiEnvironmentUseCaseProvider = apiEnvironmentUseCaseProvider;
  }

  @Override
  public InitialUseCase get() {
    // Providers are queried in argument order, executor first and apiEnvironmentUseCase last,
    // every time get runs. Nothing is cached here, so two calls make two separate InitialUseCase
    // objects.
    return newInstance(executorProvider.get(), contextProvider.get(), appManagerProvider.get(), urlManagerProvider.get(), initMonkeyModeUseCaseProvider.get(), syncAutoBackupPreferenceUseCaseProvider.get(), apiEnvironmentUseCaseProvider.get());
  }

  public static InitialUseCase_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<Context> contextProvider, Provider<AppManager> appManagerProvider,
      Provider<URLManager> urlManagerProvider,
      Provider<InitMonkeyModeUseCase> initMonkeyModeUseCaseProvider,
      Provider<SyncAutoBackupPreferenceUseCase> syncAutoBackupPreferenceUseCaseProvider,
      Provider<ApiEnvironmentUseCase> apiEnvironmentUseCaseProvider) {
    // Static entry point that only forwards to the constructor, keeping the same argument order.
    return new InitialUseCase_Factory(executorProvider, contextProvider, appManagerProvider, urlManagerProvider, initMonkeyModeUseCaseProvider, syncAutoBackupPreferenceUseCaseProvider, apiEnvironmentUseCaseProvider);
  }

  public static InitialUseCase newInstance(UseCaseExecutor executor, Context context,
      AppManager appManager, URLManager urlManager, InitMonkeyModeUseCase initMonkeyModeUseCase,
      SyncAutoBackupPreferenceUseCase syncAutoBackupPreferenceUseCase,
      ApiEnvironmentUseCase apiEnvironmentUseCase) {
    // Lets code that already holds the dependencies build an InitialUseCase directly, without
    // going through Providers.
    return new InitialUseCase(executor, context, appManager, urlManager, initMonkeyModeUseCase, syncAutoBackupPreferenceUseCase, apiEnvironmentUseCase);
  }
}
