/*
 * Builds TopGrossingPresenterImpl for dependency injection by holding one Provider per constructor
 * dependency. It resolves most of them only when get() is called, so each get() constructs a new
 * presenter. The chart use-case provider is passed through unresolved, and the play use-case
 * provider is wrapped in DoubleCheck.lazy, matching the presenter's Provider and Lazy parameters.
 * create only wraps the providers in a factory, while newInstance calls the constructor with
 * values the caller has already resolved.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.topchart.GetTopGrossingUIDataUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class TopGrossingPresenterImpl_Factory implements Factory<TopGrossingPresenterImpl> {
  /**
   * The seven providers line up one-to-one with the presenter constructor's parameters, in the
   * same order.
   */
  private final Provider<UseCaseExecutor> executorProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<GetTopGrossingUIDataUseCase> getTopGrossingUIDataUseCaseProvider;
  private final Provider<PlayChannelUseCase> playChannelUseCaseProvider;
  private final Provider<NetworkDetector> networkDetectorProvider;
  private final Provider<MediaManager> mediaManagerProvider;
  private final Provider<LoginRepository> loginRepositoryProvider;

  public TopGrossingPresenterImpl_Factory(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetTopGrossingUIDataUseCase> getTopGrossingUIDataUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.getTopGrossingUIDataUseCaseProvider = getTopGrossingUIDataUseCaseProvider;
    this.playChannelUseCaseProvider = playChannelUseCaseProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public TopGrossingPresenterImpl get() {
    // Five providers are resolved here, at construction time. The other two stay deferred until
    // the presenter needs them.
    return new TopGrossingPresenterImpl(
        executorProvider.get(),
        eventBusProvider.get(),
        getTopGrossingUIDataUseCaseProvider,
        DoubleCheck.lazy(playChannelUseCaseProvider),
        networkDetectorProvider.get(),
        mediaManagerProvider.get(),
        loginRepositoryProvider.get());
  }

  public static TopGrossingPresenterImpl_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetTopGrossingUIDataUseCase> getTopGrossingUIDataUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    // No provider is queried here; resolution waits until get().
    return new TopGrossingPresenterImpl_Factory(executorProvider, eventBusProvider, getTopGrossingUIDataUseCaseProvider, playChannelUseCaseProvider, networkDetectorProvider, mediaManagerProvider, loginRepositoryProvider);
  }

  /**
   * Bypasses all providers: the caller must supply the Lazy and Provider wrappers the constructor
   * expects.
   */
  public static TopGrossingPresenterImpl newInstance(
      UseCaseExecutor useCaseExecutor,
      EventBus eventBus,
      Provider<GetTopGrossingUIDataUseCase> getTopGrossingUIDataUseCaseProvider,
      Lazy<PlayChannelUseCase> playChannelUseCase,
      NetworkDetector networkDetector,
      MediaManager mediaManager,
      LoginRepository loginRepository) {
    return new TopGrossingPresenterImpl(useCaseExecutor, eventBus, getTopGrossingUIDataUseCaseProvider, playChannelUseCase, networkDetector, mediaManager, loginRepository);
  }
}
