/*
 * Builds DownloadEditSongsActivityPresenter instances for Dagger from seven providers. The two use
 * case providers are handed to the presenter still unresolved, while the other five are resolved
 * with get() at build time. The static create method wraps the providers into a factory, and get()
 * delegates to the static newInstance method, which can also be called directly with dependencies
 * already in hand. Scoping is not handled here: each get() call constructs a new presenter, and
 * reuse comes only from the @ActivityScope binding in DownloadEditSongsActivityModule.
 */
package com.lanretix.android.UtaPass.library.download.edit.activity;

import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.CleanRemainSongsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.ResumeRemainSongsUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DownloadEditSongsActivityPresenter_Factory implements Factory<DownloadEditSongsActivityPresenter> {
  /**
   * Kept as a Provider and passed through as one, so the presenter decides when to obtain a use
   * case instance rather than receiving one at construction.
   */
  private final Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider;

  /**
   * Passed through unresolved, like the clean use case provider, so the presenter gets these use
   * cases on demand.
   */
  private final Provider<ResumeRemainSongsUseCase> resumeDownloadSongsUseCaseProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs, so building the factory never
   * triggers any dependency construction.
   */
  public DownloadEditSongsActivityPresenter_Factory(
      Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider,
      Provider<ResumeRemainSongsUseCase> resumeDownloadSongsUseCaseProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider) {
    this.cleanRemainSongsUseCaseProvider = cleanRemainSongsUseCaseProvider;
    this.resumeDownloadSongsUseCaseProvider = resumeDownloadSongsUseCaseProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public DownloadEditSongsActivityPresenter get() {
    // Resolves the five plain dependencies at this moment but forwards both use case providers as
    // they are; the argument order must match the presenter constructor's order.
    return newInstance(cleanRemainSongsUseCaseProvider, resumeDownloadSongsUseCaseProvider, systemPreferenceProvider.get(), loginRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), eventBusProvider.get(), executorProvider.get());
  }

  /**
   * Static entry point used to obtain the factory; it is equivalent to calling the constructor.
   */
  public static DownloadEditSongsActivityPresenter_Factory create(
      Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider,
      Provider<ResumeRemainSongsUseCase> resumeDownloadSongsUseCaseProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider) {
    return new DownloadEditSongsActivityPresenter_Factory(cleanRemainSongsUseCaseProvider, resumeDownloadSongsUseCaseProvider, systemPreferenceProvider, loginRepositoryProvider, downloadingSongRepositoryProvider, eventBusProvider, executorProvider);
  }

  /**
   * Lets a caller build the presenter from already resolved values, bypassing the providers except
   * for the two use case ones.
   */
  public static DownloadEditSongsActivityPresenter newInstance(
      Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider,
      Provider<ResumeRemainSongsUseCase> resumeDownloadSongsUseCaseProvider, SystemPreference systemPreference,
      LoginRepository loginRepository, DownloadingSongRepository downloadingSongRepository,
      EventBus eventBus, UseCaseExecutor executor) {
    return new DownloadEditSongsActivityPresenter(cleanRemainSongsUseCaseProvider, resumeDownloadSongsUseCaseProvider, systemPreference, loginRepository, downloadingSongRepository, eventBus, executor);
  }
}
