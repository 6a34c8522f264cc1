/*
 * Builds SocialSharePresenter instances for injection. Each get() draws a UseCaseExecutor from the
 * stored provider and constructs a new presenter through the static newInstance.
 */
package com.lanretix.android.UtaPass.share;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialSharePresenter_Factory implements Factory<SocialSharePresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public SocialSharePresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public SocialSharePresenter get() {
    return newInstance(executorProvider.get());
  }

  public static SocialSharePresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new SocialSharePresenter_Factory(executorProvider);
  }

  public static SocialSharePresenter newInstance(UseCaseExecutor executor) {
    return new SocialSharePresenter(executor);
  }
}
