/*
 * Builds CampaignPresenterIml objects: get() asks the executor provider for a UseCaseExecutor on
 * every call and passes it to the constructor through newInstance.
 */
package com.lanretix.android.UtaPass.library.campaigns;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignPresenterIml_Factory implements Factory<CampaignPresenterIml> {
  private final Provider<UseCaseExecutor> executorProvider;

  public CampaignPresenterIml_Factory(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public CampaignPresenterIml get() {
    return newInstance(executorProvider.get());
  }

  public static CampaignPresenterIml_Factory create(Provider<UseCaseExecutor> executorProvider) {
    return new CampaignPresenterIml_Factory(executorProvider);
  }

  /**
   * Static path for callers that already hold an executor and need no provider.
   */
  public static CampaignPresenterIml newInstance(UseCaseExecutor executor) {
    return new CampaignPresenterIml(executor);
  }
}
