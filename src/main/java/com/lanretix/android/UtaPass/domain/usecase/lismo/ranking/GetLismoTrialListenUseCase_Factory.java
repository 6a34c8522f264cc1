/*
 * Dagger factory for GetLismoTrialListenUseCase that hands the use case a Lazy instead of the
 * repository itself.
 */
package com.lanretix.android.UtaPass.domain.usecase.lismo.ranking;

import com.lanretix.android.UtaPass.data.repository.lismo.triallisten.LismoTrialListenRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLismoTrialListenUseCase_Factory implements Factory<GetLismoTrialListenUseCase> {
  private final Provider<LismoTrialListenRepository> trialListenRepositoryLazyProvider;

  public GetLismoTrialListenUseCase_Factory(
      Provider<LismoTrialListenRepository> trialListenRepositoryLazyProvider) {
    this.trialListenRepositoryLazyProvider = trialListenRepositoryLazyProvider;
  }

  @Override
  public GetLismoTrialListenUseCase get() {
    // DoubleCheck.lazy wraps the provider so that the repository is fetched only on the Lazy's
    // first get(), and the same instance is returned after that. Each use case gets a new Lazy, so
    // two use cases do not share that cached value.
    return newInstance(DoubleCheck.lazy(trialListenRepositoryLazyProvider));
  }

  public static GetLismoTrialListenUseCase_Factory create(
      Provider<LismoTrialListenRepository> trialListenRepositoryLazyProvider) {
    return new GetLismoTrialListenUseCase_Factory(trialListenRepositoryLazyProvider);
  }

  public static GetLismoTrialListenUseCase newInstance(
      Lazy<LismoTrialListenRepository> trialListenRepositoryLazy) {
    return new GetLismoTrialListenUseCase(trialListenRepositoryLazy);
  }
}
