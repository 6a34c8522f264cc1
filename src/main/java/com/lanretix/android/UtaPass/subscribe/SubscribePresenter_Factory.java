/*
 * Creates SubscribePresenter instances. get() resolves the executor and event bus at once. It
 * passes the subscribe-UI-data and clean-remaining-songs use-case providers through unresolved, so
 * the presenter obtains those use cases only when it asks for them. newInstance accepts the same
 * four arguments for callers that already hold a resolved executor and event bus.
 */
package com.lanretix.android.UtaPass.subscribe;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.CleanRemainSongsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.subscribe.GetSubscribeUIDataUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SubscribePresenter_Factory implements Factory<SubscribePresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Never read in this class and handed to the presenter as is, like the provider below.
   */
  private final Provider<GetSubscribeUIDataUseCase> getSubscribeUIDataUseCaseProvider;

  private final Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider;

  public SubscribePresenter_Factory(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetSubscribeUIDataUseCase> getSubscribeUIDataUseCaseProvider,
      Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.getSubscribeUIDataUseCaseProvider = getSubscribeUIDataUseCaseProvider;
    this.cleanRemainSongsUseCaseProvider = cleanRemainSongsUseCaseProvider;
  }

  @Override
  public SubscribePresenter get() {
    // Argument order must match the presenter constructor: executor, event bus, then the two
    // providers. A new presenter is built on every call.
    return new SubscribePresenter(
        executorProvider.get(),
        eventBusProvider.get(),
        getSubscribeUIDataUseCaseProvider,
        cleanRemainSongsUseCaseProvider);
  }

  /**
   * Only stores the providers, and nothing is resolved until get().
   */
  public static SubscribePresenter_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetSubscribeUIDataUseCase> getSubscribeUIDataUseCaseProvider,
      Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider) {
    return new SubscribePresenter_Factory(
        executorProvider,
        eventBusProvider,
        getSubscribeUIDataUseCaseProvider,
        cleanRemainSongsUseCaseProvider);
  }

  /**
   * Proxies {@link SubscribePresenter#SubscribePresenter(UseCaseExecutor, EventBus, Provider,
   * Provider)}.
   */
  public static SubscribePresenter newInstance(
      UseCaseExecutor executor,
      EventBus eventBus,
      Provider<GetSubscribeUIDataUseCase> getSubscribeUIDataUseCaseProvider,
      Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider) {
    // The two use-case arguments are still providers here, so direct callers must wrap their use
    // cases in a Provider.
    return new SubscribePresenter(
        executor,
        eventBus,
        getSubscribeUIDataUseCaseProvider,
        cleanRemainSongsUseCaseProvider);
  }
}
