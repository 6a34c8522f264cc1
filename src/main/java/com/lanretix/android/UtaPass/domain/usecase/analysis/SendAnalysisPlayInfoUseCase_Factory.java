/*
 * Creates SendAnalysisPlayInfoUseCase objects for Dagger from two providers. Unlike the
 * favorite-song factory, the play-info repository comes first and the login repository second.
 * This matches the argument order that newInstance passes to the SendAnalysisPlayInfoUseCase
 * constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.analysis;

import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayInfoRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendAnalysisPlayInfoUseCase_Factory implements Factory<SendAnalysisPlayInfoUseCase> {
  private final Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public SendAnalysisPlayInfoUseCase_Factory(
      Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.analysisPlayInfoRepositoryProvider = analysisPlayInfoRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static SendAnalysisPlayInfoUseCase_Factory create(
      Provider<AnalysisPlayInfoRepository> analysisPlayInfoRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new SendAnalysisPlayInfoUseCase_Factory(analysisPlayInfoRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * Arguments must stay in this order, play-info repository then login repository, since that is
   * the order handed to the constructor.
   */
  public static SendAnalysisPlayInfoUseCase newInstance(
      AnalysisPlayInfoRepository analysisPlayInfoRepository, LoginRepository loginRepository) {
    return new SendAnalysisPlayInfoUseCase(analysisPlayInfoRepository, loginRepository);
  }

  /**
   * Resolves the two providers on each call and builds a new use case from them through
   * newInstance.
   */
  @Override
  public SendAnalysisPlayInfoUseCase get() {
    return newInstance(analysisPlayInfoRepositoryProvider.get(), loginRepositoryProvider.get());
  }
}
