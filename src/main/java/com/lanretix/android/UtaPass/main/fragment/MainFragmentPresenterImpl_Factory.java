/*
 * Dagger factory that builds MainFragmentPresenterImpl from four Providers. get() resolves the
 * executor and AppManager immediately but passes the two use-case Providers through unresolved, so
 * the presenter obtains its use cases later, once per call. create() wraps the Providers in a
 * factory, and newInstance() calls the constructor with values the caller already holds.
 */
package com.lanretix.android.UtaPass.main.fragment;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.ClearAllSelectMusicUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, which extends Provider, so this class can feed other
 * bindings.
 */
public final class MainFragmentPresenterImpl_Factory implements Factory<MainFragmentPresenterImpl> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider;

  private final Provider<PlayChannelUseCase> playChannelUseCaseProvider;

  public MainFragmentPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.appManagerProvider = appManagerProvider;
    this.clearAllSelectMusicUseCaseProvider = clearAllSelectMusicUseCaseProvider;
    this.playChannelUseCaseProvider = playChannelUseCaseProvider;
  }

  @Override
  public MainFragmentPresenterImpl get() {
    // Each call constructs a new presenter and calls executorProvider.get() and
    // appManagerProvider.get() again.
    return new MainFragmentPresenterImpl(
        executorProvider.get(), appManagerProvider.get(),
        clearAllSelectMusicUseCaseProvider, playChannelUseCaseProvider);
  }

  /**
   * Only stores the Providers, and nothing is resolved until get() is called.
   */
  public static MainFragmentPresenterImpl_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<AppManager> appManagerProvider,
      Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider) {
    return new MainFragmentPresenterImpl_Factory(executorProvider, appManagerProvider,
        clearAllSelectMusicUseCaseProvider, playChannelUseCaseProvider);
  }

  /** Proxies {@link MainFragmentPresenterImpl#MainFragmentPresenterImpl(UseCaseExecutor, AppManager, Provider, Provider)}. */
  public static MainFragmentPresenterImpl newInstance(UseCaseExecutor executor,
      AppManager appManager,
      Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider) {
    // Unlike get(), this method consults none of the stored Providers.
    return new MainFragmentPresenterImpl(
        executor, appManager, clearAllSelectMusicUseCaseProvider, playChannelUseCaseProvider);
  }
}
