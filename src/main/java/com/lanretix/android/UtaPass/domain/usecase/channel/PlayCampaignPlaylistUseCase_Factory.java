/*
 * Builds PlayCampaignPlaylistUseCase objects for a Dagger graph from seven providers. The
 * providers are stored but not called when the factory is built, so constructing it creates none
 * of the dependencies. get() asks every provider for a value at call time and passes the results
 * by position to the use case constructor. create() is a static way to build the factory from
 * providers. newInstance() skips providers entirely and takes values that are already resolved.
 */
package com.lanretix.android.UtaPass.domain.usecase.channel;

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.campaigns.CampaignsOfSppOnDemandRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Keeps no cached instance, so every get() call constructs a new PlayCampaignPlaylistUseCase.
 */
public final class PlayCampaignPlaylistUseCase_Factory implements Factory<PlayCampaignPlaylistUseCase> {
  /**
   * Each field holds an unresolved provider; what it returns on repeated calls (shared or new
   * object) is decided by its binding, not here.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CampaignsOfSppOnDemandRepository> campaignsOfSppOnDemandRepositoryProvider;

  private final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<RepeatModeRepository> repeatModeRepositoryProvider;

  private final Provider<PlayModeRepository> playModeRepositoryProvider;

  public PlayCampaignPlaylistUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CampaignsOfSppOnDemandRepository> campaignsOfSppOnDemandRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider) {
    // Assignments only; no provider is invoked, so a provider that would fail does not fail until
    // get().
    this.eventBusProvider = eventBusProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.campaignsOfSppOnDemandRepositoryProvider = campaignsOfSppOnDemandRepositoryProvider;
    this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.repeatModeRepositoryProvider = repeatModeRepositoryProvider;
    this.playModeRepositoryProvider = playModeRepositoryProvider;
  }

  @Override
  public PlayCampaignPlaylistUseCase get() {
    // Resolves all seven providers eagerly, in the constructor's parameter order; if any provider
    // throws, no use case is built and the exception propagates to the caller.
    return new PlayCampaignPlaylistUseCase(eventBusProvider.get(), loginRepositoryProvider.get(), campaignsOfSppOnDemandRepositoryProvider.get(), playlistWrapperBuilderProvider.get(), mediaManagerProvider.get(), repeatModeRepositoryProvider.get(), playModeRepositoryProvider.get());
  }

  /**
   * Static entry point that only delegates to the constructor, with the same argument order.
   */
  public static PlayCampaignPlaylistUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CampaignsOfSppOnDemandRepository> campaignsOfSppOnDemandRepositoryProvider,
      Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<RepeatModeRepository> repeatModeRepositoryProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider) {
    return new PlayCampaignPlaylistUseCase_Factory(eventBusProvider, loginRepositoryProvider, campaignsOfSppOnDemandRepositoryProvider, playlistWrapperBuilderProvider, mediaManagerProvider, repeatModeRepositoryProvider, playModeRepositoryProvider);
  }

  /**
   * For callers that already hold the dependencies; no provider lookup happens, so the caller
   * alone decides which instances are shared.
   */
  public static PlayCampaignPlaylistUseCase newInstance(EventBus eventBus,
      LoginRepository loginRepository,
      CampaignsOfSppOnDemandRepository campaignsOfSppOnDemandRepository,
      PlaylistWrapperBuilder playlistWrapperBuilder, MediaManager mediaManager,
      RepeatModeRepository repeatModeRepository, PlayModeRepository playModeRepository) {
    return new PlayCampaignPlaylistUseCase(eventBus, loginRepository, campaignsOfSppOnDemandRepository, playlistWrapperBuilder, mediaManager, repeatModeRepository, playModeRepository);
  }
}
