/*
 * Builds SocialShareViewModel instances for injection from three stored providers. The executor
 * and the URL manager are resolved with get() when the view model is built. The share context menu
 * use case provider is passed on unresolved, so the view model itself decides when, and how often,
 * to obtain a use case.
 */
package com.lanretix.android.UtaPass.share;

import com.lanretix.android.UtaPass.data.manager.URLManager;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.share.GetShareContextMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialShareViewModel_Factory implements Factory<SocialShareViewModel> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<GetShareContextMenuUseCase> getShareContextMenuUseCaseProvider;

  private final Provider<URLManager> urlManagerProvider;

  public SocialShareViewModel_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<GetShareContextMenuUseCase> getShareContextMenuUseCaseProvider,
      Provider<URLManager> urlManagerProvider) {
    this.executorProvider = executorProvider;
    this.getShareContextMenuUseCaseProvider = getShareContextMenuUseCaseProvider;
    this.urlManagerProvider = urlManagerProvider;
  }

  /**
   * Each call constructs a new view model, and only two of the three providers are queried here.
   */
  @Override
  public SocialShareViewModel get() {
    return newInstance(executorProvider.get(), getShareContextMenuUseCaseProvider, urlManagerProvider.get());
  }

  public static SocialShareViewModel_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<GetShareContextMenuUseCase> getShareContextMenuUseCaseProvider,
      Provider<URLManager> urlManagerProvider) {
    return new SocialShareViewModel_Factory(executorProvider, getShareContextMenuUseCaseProvider, urlManagerProvider);
  }

  /**
   * Takes the use case as a Provider rather than as a value, which matches the view model
   * constructor's parameter.
   */
  public static SocialShareViewModel newInstance(UseCaseExecutor executor,
      Provider<GetShareContextMenuUseCase> getShareContextMenuUseCaseProvider, URLManager urlManager) {
    return new SocialShareViewModel(executor, getShareContextMenuUseCaseProvider, urlManager);
  }
}
