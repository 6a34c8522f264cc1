/*
 * Dagger factory that builds DownloadSongPresenter from thirteen providers. get() resolves six of
 * them to instances: the executor, event bus, media manager, system preference, network detector
 * and login repository. The seven use-case providers are passed through unresolved, so the
 * presenter decides when to call get on each. create wraps a set of providers in a factory.
 * newInstance builds a presenter directly from values the caller has already resolved. All three
 * entry points must pass arguments in the presenter constructor's order.
 */
package com.lanretix.android.UtaPass.library.download;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.GetDownloadSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayAllLocalTracksUseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.CheckReDownloadMyUtaListUseCase;
import com.lanretix.android.UtaPass.domain.usecase.preference.GetDownloadAllTooltipPreferenceUseCase;
import com.lanretix.android.UtaPass.domain.usecase.preference.ToggleDownloadAllTooltipUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalTrackContextMenuUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Implements Factory, so each get call constructs a new presenter; any sharing comes from the
 * scope binding in the module.
 */
public final class DownloadSongPresenter_Factory implements Factory<DownloadSongPresenter> {
  /**
   * One of the six providers that get() resolves immediately, before the presenter exists.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  /**
   * This and the other use-case providers are handed to the presenter as providers; no use case is
   * created while the presenter is being built.
   */
  private final Provider<GetDownloadSongUseCase> getDownloadSongUseCaseProvider;

  private final Provider<PlayAllLocalTracksUseCase> playAllLocalTracksUseCaseProvider;

  private final Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider;

  private final Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CheckReDownloadMyUtaListUseCase> checkReDownloadMyUtaListCaseProvider;

  private final Provider<GetDownloadAllTooltipPreferenceUseCase> getDownloadAllTooltipPreferenceUseCaseProvider;

  private final Provider<ToggleDownloadAllTooltipUseCase> toggleDownloadAllTooltipUseCaseProvider;

  public DownloadSongPresenter_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<GetDownloadSongUseCase> getDownloadSongUseCaseProvider,
      Provider<PlayAllLocalTracksUseCase> playAllLocalTracksUseCaseProvider,
      Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CheckReDownloadMyUtaListUseCase> checkReDownloadMyUtaListCaseProvider,
      Provider<GetDownloadAllTooltipPreferenceUseCase> getDownloadAllTooltipPreferenceUseCaseProvider,
      Provider<ToggleDownloadAllTooltipUseCase> toggleDownloadAllTooltipUseCaseProvider) {
    // The constructor only stores the providers; no dependency is created until get is called.
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.getDownloadSongUseCaseProvider = getDownloadSongUseCaseProvider;
    this.playAllLocalTracksUseCaseProvider = playAllLocalTracksUseCaseProvider;
    this.getLocalTrackContextMenuUseCaseProvider = getLocalTrackContextMenuUseCaseProvider;
    this.deleteLocalTrackUseCaseProvider = deleteLocalTrackUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.checkReDownloadMyUtaListCaseProvider = checkReDownloadMyUtaListCaseProvider;
    this.getDownloadAllTooltipPreferenceUseCaseProvider = getDownloadAllTooltipPreferenceUseCaseProvider;
    this.toggleDownloadAllTooltipUseCaseProvider = toggleDownloadAllTooltipUseCaseProvider;
  }

  @Override
  public DownloadSongPresenter get() {
    // Argument order is fixed: five resolved values, four use-case providers, the resolved login
    // repository, then three more providers. Swapping two arguments of the same Provider type
    // would still compile but wire the wrong use case.
    return new DownloadSongPresenter(executorProvider.get(), eventBusProvider.get(), mediaManagerProvider.get(), systemPreferenceProvider.get(), networkDetectorProvider.get(), getDownloadSongUseCaseProvider, playAllLocalTracksUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, deleteLocalTrackUseCaseProvider, loginRepositoryProvider.get(), checkReDownloadMyUtaListCaseProvider, getDownloadAllTooltipPreferenceUseCaseProvider, toggleDownloadAllTooltipUseCaseProvider);
  }

  /**
   * Static entry point that wraps the given providers in a factory; it resolves nothing.
   */
  public static DownloadSongPresenter_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<GetDownloadSongUseCase> getDownloadSongUseCaseProvider,
      Provider<PlayAllLocalTracksUseCase> playAllLocalTracksUseCaseProvider,
      Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CheckReDownloadMyUtaListUseCase> checkReDownloadMyUtaListCaseProvider,
      Provider<GetDownloadAllTooltipPreferenceUseCase> getDownloadAllTooltipPreferenceUseCaseProvider,
      Provider<ToggleDownloadAllTooltipUseCase> toggleDownloadAllTooltipUseCaseProvider) {
    return new DownloadSongPresenter_Factory(executorProvider, eventBusProvider, mediaManagerProvider, systemPreferenceProvider, networkDetectorProvider, getDownloadSongUseCaseProvider, playAllLocalTracksUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, deleteLocalTrackUseCaseProvider, loginRepositoryProvider, checkReDownloadMyUtaListCaseProvider, getDownloadAllTooltipPreferenceUseCaseProvider, toggleDownloadAllTooltipUseCaseProvider);
  }

  /**
   * Mirrors get() but takes the six eager dependencies as ready values. Callers must supply the
   * seven use cases as providers, because the presenter constructor expects providers for them.
   */
  public static DownloadSongPresenter newInstance(UseCaseExecutor executor, EventBus eventBus,
      MediaManager mediaManager, SystemPreference systemPreference,
      NetworkDetector networkDetector,
      Provider<GetDownloadSongUseCase> getDownloadSongUseCaseProvider,
      Provider<PlayAllLocalTracksUseCase> playAllLocalTracksUseCaseProvider,
      Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      LoginRepository loginRepository,
      Provider<CheckReDownloadMyUtaListUseCase> checkReDownloadMyUtaListCaseProvider,
      Provider<GetDownloadAllTooltipPreferenceUseCase> getDownloadAllTooltipPreferenceUseCaseProvider,
      Provider<ToggleDownloadAllTooltipUseCase> toggleDownloadAllTooltipUseCaseProvider) {
    // Forwards the arguments unchanged and in the same order as get().
    return new DownloadSongPresenter(executor, eventBus, mediaManager, systemPreference, networkDetector, getDownloadSongUseCaseProvider, playAllLocalTracksUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, deleteLocalTrackUseCaseProvider, loginRepository, checkReDownloadMyUtaListCaseProvider, getDownloadAllTooltipPreferenceUseCaseProvider, toggleDownloadAllTooltipUseCaseProvider);
  }
}
