/*
 * Creates GetFoldersUIDataUseCase instances from four providers, as a Dagger Factory. Each get()
 * pulls the two repositories from their providers immediately. It wraps the executor and login
 * use-case providers in DoubleCheck.lazy, so those are resolved only on the first Lazy.get() and
 * then reused by that one use case. The static create builds the factory itself, and newInstance
 * calls the constructor with already-resolved arguments.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.folder;

import com.lanretix.android.UtaPass.data.repository.folder.all.FolderAllRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFoldersUIDataUseCase_Factory implements Factory<GetFoldersUIDataUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<FolderAllRepository> folderAllRepositoryProvider;

  /**
   * Kept as a plain Provider even though the use case takes a Lazy; the conversion happens in
   * get().
   */
  private final Provider<UseCaseExecutor> executorLazyProvider;

  private final Provider<LoginUseCase> loginUseCaseLazyProvider;

  public GetFoldersUIDataUseCase_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FolderAllRepository> folderAllRepositoryProvider,
      Provider<UseCaseExecutor> executorLazyProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.folderAllRepositoryProvider = folderAllRepositoryProvider;
    this.executorLazyProvider = executorLazyProvider;
    this.loginUseCaseLazyProvider = loginUseCaseLazyProvider;
  }

  @Override
  public GetFoldersUIDataUseCase get() {
    // A fresh Lazy is made per call, so two use cases built here memoize separately unless the
    // provider itself returns a shared instance.
    return newInstance(loginRepositoryProvider.get(), folderAllRepositoryProvider.get(), DoubleCheck.lazy(executorLazyProvider), DoubleCheck.lazy(loginUseCaseLazyProvider));
  }

  public static GetFoldersUIDataUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FolderAllRepository> folderAllRepositoryProvider,
      Provider<UseCaseExecutor> executorLazyProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider) {
    return new GetFoldersUIDataUseCase_Factory(loginRepositoryProvider, folderAllRepositoryProvider, executorLazyProvider, loginUseCaseLazyProvider);
  }

  public static GetFoldersUIDataUseCase newInstance(LoginRepository loginRepository,
      FolderAllRepository folderAllRepository, Lazy<UseCaseExecutor> executorLazy,
      Lazy<LoginUseCase> loginUseCaseLazy) {
    return new GetFoldersUIDataUseCase(loginRepository, folderAllRepository, executorLazy, loginUseCaseLazy);
  }
}
