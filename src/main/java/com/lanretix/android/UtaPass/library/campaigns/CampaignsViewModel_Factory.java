/*
 * Constructs CampaignsViewModel instances from eight stored providers. On each get(), the first
 * five providers (executor, event bus, media manager, network interactor, login repository) are
 * resolved to concrete objects. The three use-case providers are passed through unresolved, so the
 * view model receives Provider objects and decides itself when to obtain each use case. create and
 * the constructor only store the providers, and nothing is fetched until get(). newInstance is the
 * single place that calls the view model constructor, used both by get() and by callers that
 * already hold the values.
 */
package com.lanretix.android.UtaPass.library.campaigns;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.campaigns.GetCampaignPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayCampaignPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class CampaignsViewModel_Factory implements Factory<CampaignsViewModel> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Kept as a Provider all the way into the view model, like the two fields below and unlike the
   * five above.
   */
  private final Provider<GetCampaignPlaylistUseCase> getCampaignPlaylistUseCaseProvider;

  private final Provider<PlayCampaignPlaylistUseCase> playCampaignPlaylistUseCaseProvider;

  private final Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider;

  public CampaignsViewModel_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetCampaignPlaylistUseCase> getCampaignPlaylistUseCaseProvider,
      Provider<PlayCampaignPlaylistUseCase> playCampaignPlaylistUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getCampaignPlaylistUseCaseProvider = getCampaignPlaylistUseCaseProvider;
    this.playCampaignPlaylistUseCaseProvider = playCampaignPlaylistUseCaseProvider;
    this.likeStreamSongUseCaseProvider = likeStreamSongUseCaseProvider;
  }

  @Override
  public CampaignsViewModel get() {
    // Argument order must match newInstance exactly: five values resolved with get(), then three
    // Provider objects passed without get(). Resolving the last three here would not match the
    // parameter types.
    return newInstance(executorProvider.get(), eventBusProvider.get(), mediaManagerProvider.get(), networkInteractorProvider.get(), loginRepositoryProvider.get(), getCampaignPlaylistUseCaseProvider, playCampaignPlaylistUseCaseProvider, likeStreamSongUseCaseProvider);
  }

  public static CampaignsViewModel_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetCampaignPlaylistUseCase> getCampaignPlaylistUseCaseProvider,
      Provider<PlayCampaignPlaylistUseCase> playCampaignPlaylistUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider) {
    return new CampaignsViewModel_Factory(executorProvider, eventBusProvider, mediaManagerProvider, networkInteractorProvider, loginRepositoryProvider, getCampaignPlaylistUseCaseProvider, playCampaignPlaylistUseCaseProvider, likeStreamSongUseCaseProvider);
  }

  /**
   * The last three parameters are Provider types rather than the use cases themselves, so a caller
   * may hand in its own providers, for example in tests.
   */
  public static CampaignsViewModel newInstance(UseCaseExecutor executor, EventBus eventBus,
      MediaManager mediaManager, NetworkInteractor networkInteractor,
      LoginRepository loginRepository,
      Provider<GetCampaignPlaylistUseCase> getCampaignPlaylistUseCaseProvider,
      Provider<PlayCampaignPlaylistUseCase> playCampaignPlaylistUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider) {
    // Each call builds a separate view model; whether the five resolved dependencies are shared
    // depends on how they are bound.
    return new CampaignsViewModel(executor, eventBus, mediaManager, networkInteractor, loginRepository, getCampaignPlaylistUseCaseProvider, playCampaignPlaylistUseCaseProvider, likeStreamSongUseCaseProvider);
  }
}
