/*
 * Builds GetStreamUIDataUseCase objects for Dagger from sixteen stored providers, one for each
 * dependency of the use case. Each get() call resolves twelve of the providers at once. It wraps
 * the executor and login use case providers in fresh Lazy handles, passes the two sub-use-case
 * providers through untouched, and hands everything to newInstance. The static create method only
 * builds the factory, and newInstance only calls the use case constructor. The positional order of
 * the sixteen arguments must therefore stay the same across the constructor, create, get,
 * newInstance and the use case.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream;

import com.lanretix.android.UtaPass.data.manager.AnalysisPlayInfoManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.campaigns.CampaignsOfSppOnDemandRepository;
import com.lanretix.android.UtaPass.data.repository.entrance.EntranceRepository;
import com.lanretix.android.UtaPass.data.repository.live.eventlist.LiveEventsRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.onboard.FavoriteMixRepository;
import com.lanretix.android.UtaPass.data.repository.radio.topradio.TopRadioRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.DailyMixRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.YouMayLikeRepository;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.library.GetFavoriteSongMixPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetRecentlyPlayInfoUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStreamUIDataUseCase_Factory implements Factory<GetStreamUIDataUseCase> {
  /**
   * Resolved on every get(), like the other providers read through .get(), so each new use case
   * receives whatever instance this provider returns at that moment.
   */
  private final Provider<EntranceRepository> entranceRepositoryProvider;

  private final Provider<DailyMixRepository> dailyMixRepositoryProvider;

  private final Provider<YouMayLikeRepository> youMayLikeRepositoryProvider;

  private final Provider<LiveEventsRepository> liveEventsRepositoryProvider;

  private final Provider<AnalysisPlayInfoManager> analysisPlayInfoManagerProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  /**
   * Not resolved in get(); it is wrapped by DoubleCheck.lazy, so the executor is fetched only on
   * the first Lazy.get() made by the use case and is then cached for that use case instance.
   */
  private final Provider<UseCaseExecutor> executorLazyProvider;

  /**
   * Handled like the executor provider: it is deferred behind a Lazy created per use case, so the
   * provider is asked for a LoginUseCase at most once per GetStreamUIDataUseCase, and only if the
   * use case asks for it.
   */
  private final Provider<LoginUseCase> loginUseCaseLazyProvider;

  private final Provider<TopRadioRepository> topRadioRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<FavoriteMixRepository> favoriteMixRepositoryProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  /**
   * Passed to the use case as a raw Provider rather than resolved, so the use case can obtain a
   * GetRecentlyPlayInfoUseCase on each call to get(), which may be a new one each time depending
   * on the binding's scope.
   */
  private final Provider<GetRecentlyPlayInfoUseCase> getRecentlyPlayInfoUseCaseProvider;

  /**
   * Also forwarded as a plain Provider, unlike the two dependencies wrapped in Lazy, so this
   * factory adds no caching for it.
   */
  private final Provider<GetFavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider;

  private final Provider<CampaignsOfSppOnDemandRepository> campaignsOfSppOnDemandRepositoryProvider;

  /**
   * Only stores the providers and resolves nothing until get(), so building the factory is cheap
   * and every dependency is created at request time.
   */
  public GetStreamUIDataUseCase_Factory(Provider<EntranceRepository> entranceRepositoryProvider,
      Provider<DailyMixRepository> dailyMixRepositoryProvider,
      Provider<YouMayLikeRepository> youMayLikeRepositoryProvider,
      Provider<LiveEventsRepository> liveEventsRepositoryProvider,
      Provider<AnalysisPlayInfoManager> analysisPlayInfoManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<UseCaseExecutor> executorLazyProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider,
      Provider<TopRadioRepository> topRadioRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FavoriteMixRepository> favoriteMixRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<GetRecentlyPlayInfoUseCase> getRecentlyPlayInfoUseCaseProvider,
      Provider<GetFavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider,
      Provider<CampaignsOfSppOnDemandRepository> campaignsOfSppOnDemandRepositoryProvider) {
    this.entranceRepositoryProvider = entranceRepositoryProvider;
    this.dailyMixRepositoryProvider = dailyMixRepositoryProvider;
    this.youMayLikeRepositoryProvider = youMayLikeRepositoryProvider;
    this.liveEventsRepositoryProvider = liveEventsRepositoryProvider;
    this.analysisPlayInfoManagerProvider = analysisPlayInfoManagerProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.executorLazyProvider = executorLazyProvider;
    this.loginUseCaseLazyProvider = loginUseCaseLazyProvider;
    this.topRadioRepositoryProvider = topRadioRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.favoriteMixRepositoryProvider = favoriteMixRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.getRecentlyPlayInfoUseCaseProvider = getRecentlyPlayInfoUseCaseProvider;
    this.getFavoriteSongMixPlaylistUseCaseProvider = getFavoriteSongMixPlaylistUseCaseProvider;
    this.campaignsOfSppOnDemandRepositoryProvider = campaignsOfSppOnDemandRepositoryProvider;
  }

  @Override
  public GetStreamUIDataUseCase get() {
    // Arguments are evaluated left to right, so the twelve eager dependencies are obtained in
    // parameter order on each call, and a provider that throws aborts the whole construction. Two
    // new DoubleCheck wrappers are made on every call, so separate use case instances never share
    // a Lazy cache.
    return newInstance(entranceRepositoryProvider.get(), dailyMixRepositoryProvider.get(), youMayLikeRepositoryProvider.get(), liveEventsRepositoryProvider.get(), analysisPlayInfoManagerProvider.get(), systemPreferenceProvider.get(), deviceManagerProvider.get(), DoubleCheck.lazy(executorLazyProvider), DoubleCheck.lazy(loginUseCaseLazyProvider), topRadioRepositoryProvider.get(), loginRepositoryProvider.get(), favoriteMixRepositoryProvider.get(), userProfileRepositoryProvider.get(), getRecentlyPlayInfoUseCaseProvider, getFavoriteSongMixPlaylistUseCaseProvider, campaignsOfSppOnDemandRepositoryProvider.get());
  }

  /**
   * Static entry point for generated components; it forwards the providers, in the same order, to
   * the constructor.
   */
  public static GetStreamUIDataUseCase_Factory create(
      Provider<EntranceRepository> entranceRepositoryProvider,
      Provider<DailyMixRepository> dailyMixRepositoryProvider,
      Provider<YouMayLikeRepository> youMayLikeRepositoryProvider,
      Provider<LiveEventsRepository> liveEventsRepositoryProvider,
      Provider<AnalysisPlayInfoManager> analysisPlayInfoManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<UseCaseExecutor> executorLazyProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider,
      Provider<TopRadioRepository> topRadioRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FavoriteMixRepository> favoriteMixRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<GetRecentlyPlayInfoUseCase> getRecentlyPlayInfoUseCaseProvider,
      Provider<GetFavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider,
      Provider<CampaignsOfSppOnDemandRepository> campaignsOfSppOnDemandRepositoryProvider) {
    return new GetStreamUIDataUseCase_Factory(entranceRepositoryProvider, dailyMixRepositoryProvider, youMayLikeRepositoryProvider, liveEventsRepositoryProvider, analysisPlayInfoManagerProvider, systemPreferenceProvider, deviceManagerProvider, executorLazyProvider, loginUseCaseLazyProvider, topRadioRepositoryProvider, loginRepositoryProvider, favoriteMixRepositoryProvider, userProfileRepositoryProvider, getRecentlyPlayInfoUseCaseProvider, getFavoriteSongMixPlaylistUseCaseProvider, campaignsOfSppOnDemandRepositoryProvider);
  }

  /**
   * Takes resolved dependencies plus the two Lazy handles and the two Providers, so code outside
   * Dagger can build the use case without creating a factory; argument positions mirror the use
   * case constructor.
   */
  public static GetStreamUIDataUseCase newInstance(EntranceRepository entranceRepository,
      DailyMixRepository dailyMixRepository, YouMayLikeRepository youMayLikeRepository,
      LiveEventsRepository liveEventsRepository,
      AnalysisPlayInfoManager analysisPlayInfoManager, SystemPreference systemPreference,
      DeviceManager deviceManager, Lazy<UseCaseExecutor> executorLazy,
      Lazy<LoginUseCase> loginUseCaseLazy, TopRadioRepository topRadioRepository,
      LoginRepository loginRepository, FavoriteMixRepository favoriteMixRepository,
      UserProfileRepository userProfileRepository,
      Provider<GetRecentlyPlayInfoUseCase> getRecentlyPlayInfoUseCaseProvider,
      Provider<GetFavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider,
      CampaignsOfSppOnDemandRepository campaignsOfSppOnDemandRepository) {
    // No null checks are made here; whatever is passed in reaches the use case constructor
    // unchanged.
    return new GetStreamUIDataUseCase(entranceRepository, dailyMixRepository, youMayLikeRepository, liveEventsRepository, analysisPlayInfoManager, systemPreference, deviceManager, executorLazy, loginUseCaseLazy, topRadioRepository, loginRepository, favoriteMixRepository, userProfileRepository, getRecentlyPlayInfoUseCaseProvider, getFavoriteSongMixPlaylistUseCaseProvider, campaignsOfSppOnDemandRepository);
  }
}
