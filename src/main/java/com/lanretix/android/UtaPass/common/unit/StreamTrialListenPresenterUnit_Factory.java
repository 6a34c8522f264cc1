/*
 * Builds StreamTrialListenPresenterUnit instances for Dagger from eight providers held since
 * construction. Each get() call makes a new presenter: it resolves the executor, event bus,
 * network detector, login repository and media manager right away. It hands over the three
 * use-case providers unresolved, so the presenter decides when to obtain those use cases. The
 * static create and newInstance methods give the same two paths without a caller-side constructor
 * call.
 */
package com.lanretix.android.UtaPass.common.unit;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.media.GetStreamAudioUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleMyUtaTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.seedsong.SetTrialSeedSongUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class StreamTrialListenPresenterUnit_Factory implements Factory<StreamTrialListenPresenterUnit> {
  /**
   * One provider per presenter dependency, all fixed at construction; none are resolved until
   * get() or the presenter itself asks.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * This provider and the GetStreamAudioUseCase and SetTrialSeedSongUseCase providers below are
   * passed to the presenter as providers rather than as instances.
   */
  private final Provider<PlaySingleMyUtaTrackUseCase> playSingleMyUtaTrackUseCaseProvider;

  private final Provider<GetStreamAudioUseCase> getStreamAudioUseCaseProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<SetTrialSeedSongUseCase> setSeedSongUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building the factory has no side
   * effects on the dependency graph.
   */
  public StreamTrialListenPresenterUnit_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PlaySingleMyUtaTrackUseCase> playSingleMyUtaTrackUseCaseProvider,
      Provider<GetStreamAudioUseCase> getStreamAudioUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<SetTrialSeedSongUseCase> setSeedSongUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.playSingleMyUtaTrackUseCaseProvider = playSingleMyUtaTrackUseCaseProvider;
    this.getStreamAudioUseCaseProvider = getStreamAudioUseCaseProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.setSeedSongUseCaseProvider = setSeedSongUseCaseProvider;
  }

  @Override
  public StreamTrialListenPresenterUnit get() {
    // Five providers are resolved now, while the playback, stream-audio and seed-song providers go
    // through as providers, so each use case is fetched only when the presenter calls get on it. A
    // second get() call yields a separate presenter.
    return new StreamTrialListenPresenterUnit(executorProvider.get(), eventBusProvider.get(), networkDetectorProvider.get(), loginRepositoryProvider.get(), playSingleMyUtaTrackUseCaseProvider, getStreamAudioUseCaseProvider, mediaManagerProvider.get(), setSeedSongUseCaseProvider);
  }

  /**
   * Static entry point that wraps the given providers in a new factory, in the same order the
   * constructor expects.
   */
  public static StreamTrialListenPresenterUnit_Factory create(
      Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PlaySingleMyUtaTrackUseCase> playSingleMyUtaTrackUseCaseProvider,
      Provider<GetStreamAudioUseCase> getStreamAudioUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<SetTrialSeedSongUseCase> setSeedSongUseCaseProvider) {
    return new StreamTrialListenPresenterUnit_Factory(executorProvider, eventBusProvider, networkDetectorProvider, loginRepositoryProvider, playSingleMyUtaTrackUseCaseProvider, getStreamAudioUseCaseProvider, mediaManagerProvider, setSeedSongUseCaseProvider);
  }

  /**
   * Builds a presenter from already-resolved core dependencies while still taking the three use
   * cases as providers, matching the constructor's mixed signature.
   */
  public static StreamTrialListenPresenterUnit newInstance(UseCaseExecutor executor,
      EventBus eventBus, NetworkDetector networkDetector, LoginRepository loginRepository,
      Provider<PlaySingleMyUtaTrackUseCase> playSingleMyUtaTrackUseCaseProvider,
      Provider<GetStreamAudioUseCase> getStreamAudioUseCaseProvider, MediaManager mediaManager,
      Provider<SetTrialSeedSongUseCase> setSeedSongUseCaseProvider) {
    return new StreamTrialListenPresenterUnit(executor, eventBus, networkDetector, loginRepository, playSingleMyUtaTrackUseCaseProvider, getStreamAudioUseCaseProvider, mediaManager, setSeedSongUseCaseProvider);
  }
}
