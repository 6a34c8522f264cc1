/*
 * Creates GetProgramHistoryUseCase instances for Dagger from four dependencies. get() resolves the
 * LoginRepository, the DownloadingSongRepository and the MediaRepository immediately. The
 * ProgramHistoryRepository provider is wrapped in a dagger Lazy, so that repository is requested
 * only when the use case first reads it. Arguments flow in a fixed order from the stored providers
 * through newInstance to the constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.radio;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.radio.history.ProgramHistoryRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProgramHistoryUseCase_Factory implements Factory<GetProgramHistoryUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Unlike the other three fields, this provider is never called directly here; it is only wrapped
   * by DoubleCheck.lazy.
   */
  private final Provider<ProgramHistoryRepository> programHistoryRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  public GetProgramHistoryUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ProgramHistoryRepository> programHistoryRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.programHistoryRepositoryProvider = programHistoryRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetProgramHistoryUseCase get() {
    // Each call builds a new Lazy, so the cached history repository belongs to one use case. The
    // other three providers are queried on every call.
    return newInstance(loginRepositoryProvider.get(), DoubleCheck.lazy(programHistoryRepositoryProvider), downloadingSongRepositoryProvider.get(), mediaRepositoryProvider.get());
  }

  public static GetProgramHistoryUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ProgramHistoryRepository> programHistoryRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new GetProgramHistoryUseCase_Factory(loginRepositoryProvider, programHistoryRepositoryProvider, downloadingSongRepositoryProvider, mediaRepositoryProvider);
  }

  /**
   * Builds the use case from resolved instances, with the program history repository still passed
   * as a Lazy.
   */
  public static GetProgramHistoryUseCase newInstance(LoginRepository loginRepository,
      Lazy<ProgramHistoryRepository> programHistoryRepositoryLazy,
      DownloadingSongRepository downloadingSongRepository, MediaRepository mediaRepository) {
    return new GetProgramHistoryUseCase(loginRepository, programHistoryRepositoryLazy, downloadingSongRepository, mediaRepository);
  }
}
