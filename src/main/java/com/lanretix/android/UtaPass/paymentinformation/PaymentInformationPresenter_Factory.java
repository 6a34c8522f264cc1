/*
 * Creates presenters for Dagger. get() fetches a UseCaseExecutor from its provider on each call
 * and hands it to newInstance, so every get() builds a new presenter.
 */
package com.lanretix.android.UtaPass.paymentinformation;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentInformationPresenter_Factory implements Factory<PaymentInformationPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public PaymentInformationPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public PaymentInformationPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static PaymentInformationPresenter_Factory create(
      Provider<UseCaseExecutor> executorProvider) {
    return new PaymentInformationPresenter_Factory(executorProvider);
  }

  /**
   * Lets callers that already hold an executor construct a presenter without going through a
   * provider.
   */
  public static PaymentInformationPresenter newInstance(UseCaseExecutor executor) {
    return new PaymentInformationPresenter(executor);
  }
}
