/*
 * Builds DownloadEditSongsPresenter instances for dependency injection from seven providers held
 * in final fields. get() resolves five of them on each call and passes the two use-case providers
 * on unresolved, so the presenter decides when to obtain those use cases. create() and
 * newInstance() let callers build the factory or a presenter directly.
 */
package unnamed;

import com.lanretix.android.UtaPass.library.download.edit.activity.DownloadEditSongsPresenter;
import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;

public final class DownloadEditActivityFactory implements Factory<DownloadEditSongsPresenter> {

  /**
   * Kept as a provider and handed to the presenter as is, never resolved here; the resume provider
   * below is treated the same way.
   */
  public final Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider;

  public final Provider<ResumeDownloadSongsUseCase> resumeDownloadSongsUseCaseProvider;

  public final Provider<SystemPreference> systemPreferenceProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<Executor> executorProvider;

  public DownloadEditActivityFactory(Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider, Provider<ResumeDownloadSongsUseCase> resumeDownloadSongsUseCaseProvider, Provider<SystemPreference> systemPreferenceProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<EventBus> eventBusProvider, Provider<Executor> executorProvider) {
    this.cleanRemainSongsUseCaseProvider = cleanRemainSongsUseCaseProvider;
    this.resumeDownloadSongsUseCaseProvider = resumeDownloadSongsUseCaseProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public DownloadEditSongsPresenter get() {
    // Each call builds a new presenter and calls get() again on the five value providers, so their
    // bindings decide whether those instances are shared between presenters.
    return newInstance(cleanRemainSongsUseCaseProvider, resumeDownloadSongsUseCaseProvider, systemPreferenceProvider.get(), loginRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), eventBusProvider.get(), executorProvider.get());
  }

  /**
   * Only stores the given providers; no dependency is resolved until get() runs.
   */
  public static DownloadEditActivityFactory create(Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider, Provider<ResumeDownloadSongsUseCase> resumeDownloadSongsUseCaseProvider, Provider<SystemPreference> systemPreferenceProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<EventBus> eventBusProvider, Provider<Executor> executorProvider) {
    return new DownloadEditActivityFactory(cleanRemainSongsUseCaseProvider, resumeDownloadSongsUseCaseProvider, systemPreferenceProvider, loginRepositoryProvider, downloadingSongRepositoryProvider, eventBusProvider, executorProvider);
  }

  /**
   * Builds a presenter without a factory instance, taking resolved values for every dependency
   * except the two use-case providers.
   */
  public static DownloadEditSongsPresenter newInstance(
      Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider,
      Provider<ResumeDownloadSongsUseCase> resumeDownloadSongsUseCaseProvider,
      SystemPreference systemPreference, LoginRepository loginRepository,
      DownloadingSongRepository downloadingSongRepository, EventBus eventBus, Executor executor) {
    return new DownloadEditSongsPresenter(cleanRemainSongsUseCaseProvider, resumeDownloadSongsUseCaseProvider, systemPreference, loginRepository, downloadingSongRepository, eventBus, executor);
  }
}
