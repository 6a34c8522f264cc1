/*
 * Supplies GetMyUtaUIUseCase to the graph by holding a Provider for each dependency and delegating
 * to MyUtaModule.provideGetMyUtaUIUseCase. Each get() resolves six providers at once, passes the
 * login use case provider through unresolved, and builds a new use case; nothing is cached here.
 * The static method lets a caller build the use case directly, with the null check included.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaQuotasRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.myuta.GetMyUtaUIUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyUtaModule_ProvideGetMyUtaUIUseCaseFactory implements Factory<GetMyUtaUIUseCase> {
  /**
   * One Provider per use case argument. They are kept rather than resolved so that each get() asks
   * the graph again, which returns whatever instance the graph's scoping dictates.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<MyUtaRepository> myUtaRepositoryProvider;

  private final Provider<MyUtaQuotasRepository> myUtaQuotasRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * Stays a Provider all the way into the use case, so no LoginUseCase is built while this factory
   * runs.
   */
  private final Provider<LoginUseCase> loginUseCaseProvider;

  /**
   * Only stores the providers, without calling them, so building the factory creates none of the
   * dependencies.
   */
  public MyUtaModule_ProvideGetMyUtaUIUseCaseFactory(
      Provider<UseCaseExecutor> executorProvider,
      Provider<AppManager> appManagerProvider,
      Provider<MyUtaRepository> myUtaRepositoryProvider,
      Provider<MyUtaQuotasRepository> myUtaQuotasRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.appManagerProvider = appManagerProvider;
    this.myUtaRepositoryProvider = myUtaRepositoryProvider;
    this.myUtaQuotasRepositoryProvider = myUtaQuotasRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  /**
   * Resolves the six providers in argument order on every call and builds a new use case each
   * time.
   */
  @Override
  public GetMyUtaUIUseCase get() {
    return
        provideGetMyUtaUIUseCase(
            executorProvider.get(),
            appManagerProvider.get(),
            myUtaRepositoryProvider.get(),
            myUtaQuotasRepositoryProvider.get(),
            loginRepositoryProvider.get(),
            mediaRepositoryProvider.get(),
            loginUseCaseProvider);
  }

  /**
   * Static entry point that does exactly what the constructor does.
   */
  public static MyUtaModule_ProvideGetMyUtaUIUseCaseFactory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<AppManager> appManagerProvider,
      Provider<MyUtaRepository> myUtaRepositoryProvider,
      Provider<MyUtaQuotasRepository> myUtaQuotasRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new MyUtaModule_ProvideGetMyUtaUIUseCaseFactory(
        executorProvider,
        appManagerProvider,
        myUtaRepositoryProvider,
        myUtaQuotasRepositoryProvider,
        loginRepositoryProvider,
        mediaRepositoryProvider,
        loginUseCaseProvider);
  }

  public static GetMyUtaUIUseCase provideGetMyUtaUIUseCase(
      UseCaseExecutor executor,
      AppManager appManager,
      MyUtaRepository myUtaRepository,
      MyUtaQuotasRepository myUtaQuotasRepository,
      LoginRepository loginRepository,
      MediaRepository mediaRepository,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return Preconditions.checkNotNull(
        MyUtaModule.provideGetMyUtaUIUseCase(
            executor,
            appManager,
            myUtaRepository,
            myUtaQuotasRepository,
            loginRepository,
            mediaRepository,
            loginUseCaseProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
