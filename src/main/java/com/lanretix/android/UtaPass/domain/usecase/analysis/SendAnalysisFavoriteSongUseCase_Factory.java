/*
 * Supplies SendAnalysisFavoriteSongUseCase instances to Dagger from a login-repository provider
 * and a favorite-song-repository provider. create stores the two providers in a new factory. get
 * resolves them and passes the results through newInstance to the @Inject constructor, in the
 * order that constructor declares.
 */
package com.lanretix.android.UtaPass.domain.usecase.analysis;

import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisFavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendAnalysisFavoriteSongUseCase_Factory implements Factory<SendAnalysisFavoriteSongUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AnalysisFavoriteSongRepository> analysisFavoriteSongRepositoryProvider;

  public SendAnalysisFavoriteSongUseCase_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AnalysisFavoriteSongRepository> analysisFavoriteSongRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.analysisFavoriteSongRepositoryProvider = analysisFavoriteSongRepositoryProvider;
  }

  public static SendAnalysisFavoriteSongUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AnalysisFavoriteSongRepository> analysisFavoriteSongRepositoryProvider) {
    return new SendAnalysisFavoriteSongUseCase_Factory(loginRepositoryProvider, analysisFavoriteSongRepositoryProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both repositories;
   * get also goes through it.
   */
  public static SendAnalysisFavoriteSongUseCase newInstance(LoginRepository loginRepository,
      AnalysisFavoriteSongRepository analysisFavoriteSongRepository) {
    return new SendAnalysisFavoriteSongUseCase(loginRepository, analysisFavoriteSongRepository);
  }

  /**
   * Calls each provider once per invocation, so every get yields a separate use case object.
   */
  @Override
  public SendAnalysisFavoriteSongUseCase get() {
    return newInstance(loginRepositoryProvider.get(), analysisFavoriteSongRepositoryProvider.get());
  }
}
