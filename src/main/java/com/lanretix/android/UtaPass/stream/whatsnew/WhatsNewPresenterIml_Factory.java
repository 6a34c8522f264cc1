/*
 * Creates WhatsNewPresenterIml for Dagger from a UseCaseExecutor provider. get() resolves the
 * executor and builds a new presenter on each call, create() wraps a provider in a new factory,
 * and newInstance() builds a presenter from an executor passed in directly.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhatsNewPresenterIml_Factory implements Factory<WhatsNewPresenterIml> {
  private final Provider<UseCaseExecutor> executorProvider;

  public WhatsNewPresenterIml_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public WhatsNewPresenterIml get() {
    return new WhatsNewPresenterIml(executorProvider.get());
  }

  public static WhatsNewPresenterIml_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new WhatsNewPresenterIml_Factory(executorProvider);
  }

  public static WhatsNewPresenterIml newInstance(UseCaseExecutor executor) {
    return new WhatsNewPresenterIml(executor);
  }
}
