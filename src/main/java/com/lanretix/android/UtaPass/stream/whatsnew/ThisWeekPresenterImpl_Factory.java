/*
 * Builds ThisWeekPresenterImpl instances for Dagger from seven providers kept for the factory's
 * lifetime. get() resolves five dependencies right away but passes the use-case provider through
 * unchanged and wraps the play-channel provider in a Lazy, so those two are resolved only later,
 * inside the presenter. create() wraps a set of providers in a new factory, and newInstance()
 * builds a presenter from values the caller already holds, with no providers involved.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.whatsnew.GetThisWeekUIDataUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ThisWeekPresenterImpl_Factory implements Factory<ThisWeekPresenterImpl> {
  /**
   * One provider per presenter constructor argument, kept in the constructor's order.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetThisWeekUIDataUseCase> getThisWeekUIDataUseCaseProvider;

  private final Provider<PlayChannelUseCase> playChannelUseCaseProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public ThisWeekPresenterImpl_Factory(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetThisWeekUIDataUseCase> getThisWeekUIDataUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.getThisWeekUIDataUseCaseProvider = getThisWeekUIDataUseCaseProvider;
    this.playChannelUseCaseProvider = playChannelUseCaseProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ThisWeekPresenterImpl get() {
    // Each get() builds a new presenter; DoubleCheck.lazy caches the first value it produces, so
    // that presenter's Lazy yields one PlayChannelUseCase for its whole life.
    return new ThisWeekPresenterImpl(
        executorProvider.get(),
        eventBusProvider.get(),
        getThisWeekUIDataUseCaseProvider,
        DoubleCheck.lazy(playChannelUseCaseProvider),
        networkDetectorProvider.get(),
        mediaManagerProvider.get(),
        loginRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static ThisWeekPresenterImpl_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetThisWeekUIDataUseCase> getThisWeekUIDataUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ThisWeekPresenterImpl_Factory(
        executorProvider,
        eventBusProvider,
        getThisWeekUIDataUseCaseProvider,
        playChannelUseCaseProvider,
        networkDetectorProvider,
        mediaManagerProvider,
        loginRepositoryProvider);
  }

  /**
   * Bypasses the providers: the caller supplies each dependency, including the Provider and the
   * Lazy that the presenter expects.
   */
  public static ThisWeekPresenterImpl newInstance(
      UseCaseExecutor executor,
      EventBus eventBus,
      Provider<GetThisWeekUIDataUseCase> getThisWeekUIDataUseCaseProvider,
      Lazy<PlayChannelUseCase> playChannelUseCase,
      NetworkDetector networkDetector,
      MediaManager mediaManager,
      LoginRepository loginRepository) {
    return new ThisWeekPresenterImpl(
        executor,
        eventBus,
        getThisWeekUIDataUseCaseProvider,
        playChannelUseCase,
        networkDetector,
        mediaManager,
        loginRepository);
  }
}
