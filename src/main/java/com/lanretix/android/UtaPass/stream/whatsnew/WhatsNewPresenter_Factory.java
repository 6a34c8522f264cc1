/*
 * Builds a WhatsNewPresenter from a single UseCaseExecutor, resolving the executor on each get()
 * call so every presenter receives whatever the provider returns at that moment. newInstance does
 * the same with an executor the caller already holds.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhatsNewPresenter_Factory implements Factory<WhatsNewPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public WhatsNewPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public WhatsNewPresenter get() {
    return new WhatsNewPresenter(executorProvider.get());
  }

  public static WhatsNewPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new WhatsNewPresenter_Factory(executorProvider);
  }

  /** Proxies {@link WhatsNewPresenter#WhatsNewPresenter(UseCaseExecutor)}. */
  public static WhatsNewPresenter newInstance(UseCaseExecutor executor) {
    return new WhatsNewPresenter(executor);
  }
}
