/*
 * Supplies GetCategoryUIDataUseCase objects for Dagger from four providers. The login and folder
 * repositories are resolved immediately in get(). The executor and login use case providers are
 * wrapped with DoubleCheck.lazy, so the use case receives Lazy handles that resolve their provider
 * only on the first get() and return that same value afterwards.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.category;

import com.lanretix.android.UtaPass.data.repository.folder.FolderRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCategoryUIDataUseCase_Factory implements Factory<GetCategoryUIDataUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  /**
   * A plain Provider; get() wraps it in a new Lazy for each use case it builds.
   */
  private final Provider<UseCaseExecutor> executorLazyProvider;

  private final Provider<LoginUseCase> loginUseCaseLazyProvider;

  public GetCategoryUIDataUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<UseCaseExecutor> executorLazyProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.executorLazyProvider = executorLazyProvider;
    this.loginUseCaseLazyProvider = loginUseCaseLazyProvider;
  }

  public static GetCategoryUIDataUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<UseCaseExecutor> executorLazyProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider) {
    return new GetCategoryUIDataUseCase_Factory(loginRepositoryProvider, folderRepositoryProvider, executorLazyProvider, loginUseCaseLazyProvider);
  }

  /**
   * Unlike get(), this takes Lazy values, so a caller can pass its own Lazy handles in directly.
   */
  public static GetCategoryUIDataUseCase newInstance(LoginRepository loginRepository,
      FolderRepository folderRepository, Lazy<UseCaseExecutor> executorLazy,
      Lazy<LoginUseCase> loginUseCaseLazy) {
    return new GetCategoryUIDataUseCase(loginRepository, folderRepository, executorLazy, loginUseCaseLazy);
  }

  @Override
  public GetCategoryUIDataUseCase get() {
    // New Lazy wrappers are made on each call, so two use case instances never share a resolved
    // executor or login use case through a wrapper, though the providers themselves may still
    // return shared objects.
    return newInstance(loginRepositoryProvider.get(), folderRepositoryProvider.get(), DoubleCheck.lazy(executorLazyProvider), DoubleCheck.lazy(loginUseCaseLazyProvider));
  }
}
