/*
 * Creates CheckIsCampaignsOfSppUseCase instances from a UserProfileRepository, a LoginRepository
 * and a CampaignsOfSppOnDemandRepository. The constructor and create() only store the three
 * providers. get() resolves the user profile and login repositories right away but passes the
 * on-demand repository's Provider itself, so the use case decides when to obtain that repository,
 * and may obtain it more than once or not at all.
 */
package com.lanretix.android.UtaPass.domain.usecase.campaigns;

import com.lanretix.android.UtaPass.data.repository.campaigns.CampaignsOfSppOnDemandRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIsCampaignsOfSppUseCase_Factory implements Factory<CheckIsCampaignsOfSppUseCase> {
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  /**
   * This provider is forwarded as is and never resolved in this class.
   */
  private final Provider<CampaignsOfSppOnDemandRepository> campaignsOfSppOnDemandRepositoryImlProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public CheckIsCampaignsOfSppUseCase_Factory(
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<CampaignsOfSppOnDemandRepository> campaignsOfSppOnDemandRepositoryImlProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.campaignsOfSppOnDemandRepositoryImlProvider = campaignsOfSppOnDemandRepositoryImlProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public CheckIsCampaignsOfSppUseCase get() {
    // The middle argument is the Provider, not its get() result; changing it to a resolved value
    // would need a matching change to the use case constructor.
    return newInstance(userProfileRepositoryProvider.get(), campaignsOfSppOnDemandRepositoryImlProvider, loginRepositoryProvider.get());
  }

  public static CheckIsCampaignsOfSppUseCase_Factory create(
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<CampaignsOfSppOnDemandRepository> campaignsOfSppOnDemandRepositoryImlProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new CheckIsCampaignsOfSppUseCase_Factory(userProfileRepositoryProvider, campaignsOfSppOnDemandRepositoryImlProvider, loginRepositoryProvider);
  }

  /**
   * Builds the use case from two resolved repositories plus the unresolved provider, with no null
   * checks.
   */
  public static CheckIsCampaignsOfSppUseCase newInstance(
      UserProfileRepository userProfileRepository,
      Provider<CampaignsOfSppOnDemandRepository> campaignsOfSppOnDemandRepositoryImlProvider,
      LoginRepository loginRepository) {
    return new CheckIsCampaignsOfSppUseCase(userProfileRepository, campaignsOfSppOnDemandRepositoryImlProvider, loginRepository);
  }
}
