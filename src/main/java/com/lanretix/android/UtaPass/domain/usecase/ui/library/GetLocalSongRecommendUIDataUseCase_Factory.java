/*
 * Supplies GetLocalSongRecommendUIDataUseCase instances through Dagger's Factory interface. It
 * keeps one provider for each of the eight constructor dependencies, including an Android Context.
 * The factory resolves nothing when it is constructed. Each get() asks every provider once, in
 * declaration order, and passes the results to newInstance, which calls the use case constructor.
 * The static create builds the factory from the same providers. When a dependency is added,
 * removed or reordered, the fields, the constructor, create, get and newInstance all have to
 * change together, because their parameter lists line up by position.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.library;

import android.content.Context;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.campaigns.CampaignsOfSppOnDemandRepository;
import com.lanretix.android.UtaPass.data.repository.favoritesongmix.FavoriteSongMixRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.LocalSongRecommendRepository;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocalSongRecommendUIDataUseCase_Factory implements Factory<GetLocalSongRecommendUIDataUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Resolved only inside get(), so the detector is looked up each time a use case is built.
   */
  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<LocalSongRecommendRepository> localSongRecommendRepositoryProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<CampaignsOfSppOnDemandRepository> campaignsOfSppOnDemandRepositoryProvider;

  private final Provider<FavoriteSongMixRepository> favoriteSongMixRepositoryProvider;

  /**
   * The kind of Context supplied is set by the binding behind this provider; this class takes
   * whatever the provider returns.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only stores the eight providers; construction never calls them, so a missing binding shows up
   * at get(), not here.
   */
  public GetLocalSongRecommendUIDataUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LocalSongRecommendRepository> localSongRecommendRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<CampaignsOfSppOnDemandRepository> campaignsOfSppOnDemandRepositoryProvider,
      Provider<FavoriteSongMixRepository> favoriteSongMixRepositoryProvider,
      Provider<Context> contextProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.localSongRecommendRepositoryProvider = localSongRecommendRepositoryProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.campaignsOfSppOnDemandRepositoryProvider = campaignsOfSppOnDemandRepositoryProvider;
    this.favoriteSongMixRepositoryProvider = favoriteSongMixRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetLocalSongRecommendUIDataUseCase get() {
    // Resolves the eight providers in argument order: login, network detector, local
    // recommendation, system preference, user profile, campaigns, favorite mix, context. A new use
    // case is returned on every call. Whether the repositories inside it are shared depends on
    // their bindings.
    return newInstance(loginRepositoryProvider.get(), networkDetectorProvider.get(), localSongRecommendRepositoryProvider.get(), systemPreferenceProvider.get(), userProfileRepositoryProvider.get(), campaignsOfSppOnDemandRepositoryProvider.get(), favoriteSongMixRepositoryProvider.get(), contextProvider.get());
  }

  public static GetLocalSongRecommendUIDataUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LocalSongRecommendRepository> localSongRecommendRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<CampaignsOfSppOnDemandRepository> campaignsOfSppOnDemandRepositoryProvider,
      Provider<FavoriteSongMixRepository> favoriteSongMixRepositoryProvider,
      Provider<Context> contextProvider) {
    // Passes the providers through unchanged, in the constructor's positional order.
    return new GetLocalSongRecommendUIDataUseCase_Factory(loginRepositoryProvider, networkDetectorProvider, localSongRecommendRepositoryProvider, systemPreferenceProvider, userProfileRepositoryProvider, campaignsOfSppOnDemandRepositoryProvider, favoriteSongMixRepositoryProvider, contextProvider);
  }

  public static GetLocalSongRecommendUIDataUseCase newInstance(LoginRepository loginRepository,
      NetworkDetector networkDetector,
      LocalSongRecommendRepository localSongRecommendRepository,
      SystemPreference systemPreference, UserProfileRepository userProfileRepository,
      CampaignsOfSppOnDemandRepository campaignsOfSppOnDemandRepository,
      FavoriteSongMixRepository favoriteSongMixRepository, Context context) {
    // Constructs the use case from resolved values with no provider lookup, so callers that
    // already hold the dependencies can build one directly.
    return new GetLocalSongRecommendUIDataUseCase(loginRepository, networkDetector, localSongRecommendRepository, systemPreference, userProfileRepository, campaignsOfSppOnDemandRepository, favoriteSongMixRepository, context);
  }
}
