/*
 * Builds GetCampaignModuleUseCase objects for Dagger injection from a LoginRepository and an
 * EntranceRepository. The providers handed to create or to the constructor are kept as fields.
 * Each get() call resolves both and delegates construction to newInstance.
 */
package com.lanretix.android.UtaPass.domain.usecase.protocol;

import com.lanretix.android.UtaPass.data.repository.entrance.EntranceRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCampaignModuleUseCase_Factory implements Factory<GetCampaignModuleUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<EntranceRepository> entranceRepositoryProvider;

  public GetCampaignModuleUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<EntranceRepository> entranceRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.entranceRepositoryProvider = entranceRepositoryProvider;
  }

  @Override
  public GetCampaignModuleUseCase get() {
    // The login repository is resolved first and the entrance repository second, matching the use
    // case constructor's parameters.
    return newInstance(loginRepositoryProvider.get(), entranceRepositoryProvider.get());
  }

  /**
   * Static entry point for wiring this factory. It only wraps the providers and resolves nothing
   * yet.
   */
  public static GetCampaignModuleUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<EntranceRepository> entranceRepositoryProvider) {
    return new GetCampaignModuleUseCase_Factory(loginRepositoryProvider, entranceRepositoryProvider);
  }

  public static GetCampaignModuleUseCase newInstance(LoginRepository loginRepository,
      EntranceRepository entranceRepository) {
    return new GetCampaignModuleUseCase(loginRepository, entranceRepository);
  }
}
