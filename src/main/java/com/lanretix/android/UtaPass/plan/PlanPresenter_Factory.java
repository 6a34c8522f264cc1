/*
 * Dagger factory that builds a PlanPresenter from a UseCaseExecutor provider. get() resolves the
 * executor and hands it to newInstance, which calls the injectable constructor. The factory itself
 * caches nothing, so each get() creates a new presenter.
 */
package com.lanretix.android.UtaPass.plan;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanPresenter_Factory implements Factory<PlanPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public PlanPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public PlanPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static PlanPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new PlanPresenter_Factory(executorProvider);
  }

  public static PlanPresenter newInstance(UseCaseExecutor executor) {
    return new PlanPresenter(executor);
  }
}
