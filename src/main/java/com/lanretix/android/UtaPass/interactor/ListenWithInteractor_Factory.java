/*
 * Creates ListenWithInteractor instances for Dagger. The constructor only stores five providers,
 * and nothing is resolved until get(). get() fetches the event bus and executor at once, passes
 * the unfollow provider on untouched, and wraps the error-handler and follow-repository providers
 * in DoubleCheck.lazy. The static create() builds the factory itself. newInstance() lets code that
 * already holds the dependencies build the interactor directly.
 */
package com.lanretix.android.UtaPass.interactor;

import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.listenwith.HandleErrorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.listenwith.UnfollowUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ListenWithInteractor_Factory implements Factory<ListenWithInteractor> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<UnfollowUseCase> unfollowUseCaseProvider;

  private final Provider<HandleErrorUseCase> handleErrorUseCaseProvider;

  /**
   * Despite its name this is a plain Provider; get() turns it into a Lazy.
   */
  private final Provider<FollowRepository> followRepositoryLazyProvider;

  public ListenWithInteractor_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<UnfollowUseCase> unfollowUseCaseProvider,
      Provider<HandleErrorUseCase> handleErrorUseCaseProvider,
      Provider<FollowRepository> followRepositoryLazyProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.unfollowUseCaseProvider = unfollowUseCaseProvider;
    this.handleErrorUseCaseProvider = handleErrorUseCaseProvider;
    this.followRepositoryLazyProvider = followRepositoryLazyProvider;
  }

  @Override
  public ListenWithInteractor get() {
    // Each get() builds new DoubleCheck wrappers, so every interactor computes its own lazy values
    // once and then caches them. The unfollow use case stays a Provider that the interactor can
    // call again each time it needs one.
    return newInstance(eventBusProvider.get(), executorProvider.get(), unfollowUseCaseProvider, DoubleCheck.lazy(handleErrorUseCaseProvider), DoubleCheck.lazy(followRepositoryLazyProvider));
  }

  public static ListenWithInteractor_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<UnfollowUseCase> unfollowUseCaseProvider,
      Provider<HandleErrorUseCase> handleErrorUseCaseProvider,
      Provider<FollowRepository> followRepositoryLazyProvider) {
    return new ListenWithInteractor_Factory(eventBusProvider, executorProvider, unfollowUseCaseProvider, handleErrorUseCaseProvider, followRepositoryLazyProvider);
  }

  public static ListenWithInteractor newInstance(EventBus eventBus, UseCaseExecutor executor,
      Provider<UnfollowUseCase> unfollowUseCaseProvider,
      Lazy<HandleErrorUseCase> handleErrorUseCaseLazy,
      Lazy<FollowRepository> followRepositoryLazy) {
    return new ListenWithInteractor(eventBus, executor, unfollowUseCaseProvider, handleErrorUseCaseLazy, followRepositoryLazy);
  }
}
