/*
 * Builds StreamPresenterImpl objects for the dependency graph from twelve stored providers. The
 * constructor and create() only store the providers, so nothing is resolved until get() is called.
 * Each get() asks eight providers for a value, passes the play-channel, clear-favorite-mix-guide,
 * context-menu and single-stream-audio providers through unresolved, and hands all twelve to
 * newInstance(). newInstance() calls the presenter constructor directly, so code that already
 * holds the dependencies can build a presenter without the factory.
 */
package com.lanretix.android.UtaPass.stream;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.network.DeviceBandwidthSampler;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleStreamAudioUseCase;
import com.lanretix.android.UtaPass.domain.usecase.onboard.ClearFavoriteMixGuideUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetStreamTrackItemContextMenuUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Holds no state besides the final provider references, so one factory can serve any number of
 * get() calls; each call returns a new presenter.
 */
public final class StreamPresenterImpl_Factory implements Factory<StreamPresenterImpl> {
  /**
   * Resolved with get() on every call to get(), so the presenter receives an executor instance
   * rather than a provider.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Passed to the presenter as a Provider and never resolved here, so the presenter decides when,
   * or whether, a PlayChannelUseCase is obtained.
   */
  private final Provider<PlayChannelUseCase> playChannelUseCaseProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<DeviceBandwidthSampler> deviceBandwidthSamplerProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Like the other two use-case providers below, handed on unresolved so the presenter can fetch
   * an instance at the time it needs one.
   */
  private final Provider<ClearFavoriteMixGuideUseCase>
      clearFavoriteMixGuideUseCaseProvider;

  private final Provider<GetStreamTrackItemContextMenuUseCase>
      getStreamTrackItemContextMenuUseCaseProvider;

  private final Provider<PlaySingleStreamAudioUseCase>
      playSingleStreamAudioUseCaseProvider;

  /**
   * Only stores references: no provider is called and no argument is checked for null, so a null
   * provider fails later, when get() dereferences it.
   */
  public StreamPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<AppManager> appManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<DeviceBandwidthSampler> deviceBandwidthSamplerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ClearFavoriteMixGuideUseCase> clearFavoriteMixGuideUseCaseProvider,
      Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.playChannelUseCaseProvider = playChannelUseCaseProvider;
    this.appManagerProvider = appManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.deviceBandwidthSamplerProvider = deviceBandwidthSamplerProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.clearFavoriteMixGuideUseCaseProvider = clearFavoriteMixGuideUseCaseProvider;
    this.getStreamTrackItemContextMenuUseCaseProvider = getStreamTrackItemContextMenuUseCaseProvider;
    this.playSingleStreamAudioUseCaseProvider = playSingleStreamAudioUseCaseProvider;
  }

  /**
   * Static entry point taking the same twelve providers in the same order as the constructor; the
   * order must stay aligned with the constructor and the fields or dependencies end up in the
   * wrong slots.
   */
  public static StreamPresenterImpl_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<AppManager> appManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<DeviceBandwidthSampler> deviceBandwidthSamplerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ClearFavoriteMixGuideUseCase> clearFavoriteMixGuideUseCaseProvider,
      Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider) {
    return new StreamPresenterImpl_Factory(executorProvider, eventBusProvider, playChannelUseCaseProvider, appManagerProvider, mediaManagerProvider, deviceBandwidthSamplerProvider, systemPreferenceProvider, deviceManagerProvider, loginRepositoryProvider, clearFavoriteMixGuideUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, playSingleStreamAudioUseCaseProvider);
  }

  /**
   * Mixes resolved instances with Provider arguments: the four use-case parameters stay providers
   * and the other eight are plain objects, in exactly the order StreamPresenterImpl's constructor
   * expects.
   */
  public static StreamPresenterImpl newInstance(UseCaseExecutor executor, EventBus eventBus,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider, AppManager appManager,
      MediaManager mediaManager, DeviceBandwidthSampler deviceBandwidthSampler,
      SystemPreference systemPreference, DeviceManager deviceManager,
      LoginRepository loginRepository,
      Provider<ClearFavoriteMixGuideUseCase> clearFavoriteMixGuideUseCaseProvider,
      Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider) {
    return new StreamPresenterImpl(executor, eventBus, playChannelUseCaseProvider, appManager, mediaManager, deviceBandwidthSampler, systemPreference, deviceManager, loginRepository, clearFavoriteMixGuideUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, playSingleStreamAudioUseCaseProvider);
  }

  @Override
  public StreamPresenterImpl get() {
    // Evaluates the provider calls left to right as Java argument order requires, so if, say,
    // mediaManagerProvider.get() throws, the executor, event bus and app manager are already
    // fetched but no presenter is built.
    return newInstance(executorProvider.get(), eventBusProvider.get(), playChannelUseCaseProvider, appManagerProvider.get(), mediaManagerProvider.get(), deviceBandwidthSamplerProvider.get(), systemPreferenceProvider.get(), deviceManagerProvider.get(), loginRepositoryProvider.get(), clearFavoriteMixGuideUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, playSingleStreamAudioUseCaseProvider);
  }
}
