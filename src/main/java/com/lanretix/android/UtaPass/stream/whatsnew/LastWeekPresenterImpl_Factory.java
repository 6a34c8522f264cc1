/*
 * Builds LastWeekPresenterImpl instances from seven providers. On each get, it resolves the
 * executor, event bus, network detector, media manager and login repository to instances. The
 * UI-data provider is passed through unresolved, and the play-channel provider is wrapped with
 * DoubleCheck.lazy, matching the presenter's Provider and Lazy parameters. create only stores
 * providers in a new factory, while newInstance skips providers and constructs a presenter from
 * ready dependencies.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.whatsnew.GetLastWeekUIDataUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LastWeekPresenterImpl_Factory implements Factory<LastWeekPresenterImpl> {
  /**
   * All provider fields are final and set once in the constructor; get reads them on every call.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetLastWeekUIDataUseCase> getLastWeekUIDataUseCaseProvider;

  private final Provider<PlayChannelUseCase> playChannelUseCaseProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public LastWeekPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
                                       Provider<EventBus> eventBusProvider,
                                       Provider<GetLastWeekUIDataUseCase> getLastWeekUIDataUseCaseProvider,
                                       Provider<PlayChannelUseCase> playChannelUseCaseProvider,
                                       Provider<NetworkDetector> networkDetectorProvider,
                                       Provider<MediaManager> mediaManagerProvider,
                                       Provider<LoginRepository> loginRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.getLastWeekUIDataUseCaseProvider = getLastWeekUIDataUseCaseProvider;
    this.playChannelUseCaseProvider = playChannelUseCaseProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * Nothing is cached here: each call builds a new presenter and asks the providers again. Whether
   * dependencies are shared between presenters therefore depends on how those providers scope
   * their results.
   */
  @Override
  public LastWeekPresenterImpl get() {
    // The UI-data provider goes in as-is, so the presenter can pull a use case per load.
    // DoubleCheck.lazy queries the play provider once on first use and keeps that result for this
    // presenter.
    return new LastWeekPresenterImpl(
        executorProvider.get(),
        eventBusProvider.get(),
        getLastWeekUIDataUseCaseProvider,
        DoubleCheck.lazy(playChannelUseCaseProvider),
        networkDetectorProvider.get(),
        mediaManagerProvider.get(),
        loginRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static LastWeekPresenterImpl_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetLastWeekUIDataUseCase> getLastWeekUIDataUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new LastWeekPresenterImpl_Factory(
        executorProvider,
        eventBusProvider,
        getLastWeekUIDataUseCaseProvider,
        playChannelUseCaseProvider,
        networkDetectorProvider,
        mediaManagerProvider,
        loginRepositoryProvider);
  }

  /**
   * Takes already-built dependencies, including the Provider and Lazy the presenter expects, and
   * calls the constructor directly without any of the factory's providers.
   */
  public static LastWeekPresenterImpl newInstance(UseCaseExecutor executor,
                                                  EventBus eventBus,
                                                  Provider<GetLastWeekUIDataUseCase> getLastWeekUIDataUseCaseProvider,
                                                  Lazy<PlayChannelUseCase> playChannelUseCase,
                                                  NetworkDetector networkDetector,
                                                  MediaManager mediaManager,
                                                  LoginRepository loginRepository) {
    return new LastWeekPresenterImpl(
        executor,
        eventBus,
        getLastWeekUIDataUseCaseProvider,
        playChannelUseCase,
        networkDetector,
        mediaManager,
        loginRepository);
  }
}
