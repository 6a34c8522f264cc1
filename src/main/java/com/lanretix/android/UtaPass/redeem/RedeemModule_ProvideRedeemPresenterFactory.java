/*
 * Builds a RedeemPresenterImpl on every get() call. It resolves the executor and event bus from
 * their providers, passes the RedeemUseCase provider through unresolved, and delegates to
 * RedeemModule.provideRedeemPresenter. The factory keeps no instance, so one-per-activity
 * behaviour must come from whatever wraps it.
 */
package com.lanretix.android.UtaPass.redeem;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.ui.redeem.RedeemUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class RedeemModule_ProvideRedeemPresenterFactory implements Factory<RedeemPresenterImpl> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RedeemUseCase> redeemUseCaseProvider;

  public RedeemModule_ProvideRedeemPresenterFactory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<RedeemUseCase> redeemUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.redeemUseCaseProvider = redeemUseCaseProvider;
  }

  public static RedeemModule_ProvideRedeemPresenterFactory create(
      Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider,
      Provider<RedeemUseCase> redeemUseCaseProvider) {
    return new RedeemModule_ProvideRedeemPresenterFactory(executorProvider, eventBusProvider, redeemUseCaseProvider);
  }

  public static RedeemPresenterImpl provideRedeemPresenter(UseCaseExecutor executor, EventBus eventBus,
      Provider<RedeemUseCase> redeemUseCaseProvider) {
    // If the module method returns null, this throws NullPointerException with the message below
    // instead of handing null to an injection site.
    return Preconditions.checkNotNull(RedeemModule.provideRedeemPresenter(executor, eventBus, redeemUseCaseProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RedeemPresenterImpl get() {
    // The use-case provider is deliberately not resolved here, which leaves the lookup to the
    // presenter at the time it runs the use case.
    return provideRedeemPresenter(executorProvider.get(), eventBusProvider.get(), redeemUseCaseProvider);
  }
}
