/*
 * Supplies UnsubscribePresenter instances by forwarding to
 * UnsubscribeModule.provideUnsubscribePresenter. The executor and event bus are resolved from
 * their providers on every get() call, while the use case provider is handed over unresolved. The
 * result is null-checked, so a null return from the module method fails straight away instead of
 * reaching the activity.
 */
package com.lanretix.android.UtaPass.unsubscribe;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.ui.unsubscribe.GetUnsubscribeUIDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class UnsubscribeModule_ProvideUnsubscribePresenterFactory implements Factory<UnsubscribePresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetUnsubscribeUIDataUseCase> getUnsubscribeUIDataUseCaseProvider;

  public UnsubscribeModule_ProvideUnsubscribePresenterFactory(
      Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider,
      Provider<GetUnsubscribeUIDataUseCase> getUnsubscribeUIDataUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.getUnsubscribeUIDataUseCaseProvider = getUnsubscribeUIDataUseCaseProvider;
  }

  public static UnsubscribeModule_ProvideUnsubscribePresenterFactory create(
      Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider,
      Provider<GetUnsubscribeUIDataUseCase> getUnsubscribeUIDataUseCaseProvider) {
    return new UnsubscribeModule_ProvideUnsubscribePresenterFactory(executorProvider, eventBusProvider, getUnsubscribeUIDataUseCaseProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message if the module
   * method returns null; otherwise it returns the presenter unchanged.
   */
  public static UnsubscribePresenter provideUnsubscribePresenter(UseCaseExecutor useCaseExecutor,
      EventBus eventBus,
      Provider<GetUnsubscribeUIDataUseCase> getUnsubscribeUIDataUseCaseProvider) {
    return Preconditions.checkNotNull(UnsubscribeModule.provideUnsubscribePresenter(useCaseExecutor, eventBus, getUnsubscribeUIDataUseCaseProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UnsubscribePresenter get() {
    // Only the executor and event bus are resolved here. The use case provider itself is passed
    // through, so no use case instance is created during this call.
    return provideUnsubscribePresenter(executorProvider.get(), eventBusProvider.get(), getUnsubscribeUIDataUseCaseProvider);
  }
}
