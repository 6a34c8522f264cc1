/*
 * Supplies MigrateHistoryDataToRecentlyDataUseCase to Dagger from providers of a LoginRepository,
 * a RecentlyPlayInfoRepository and a SystemPreference. The providers are fixed at construction.
 * get resolves all three anew on every call and hands them to newInstance, so each call yields a
 * separate use case built from whatever the providers return at that moment.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner;

import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrateHistoryDataToRecentlyDataUseCase_Factory implements Factory<MigrateHistoryDataToRecentlyDataUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  public MigrateHistoryDataToRecentlyDataUseCase_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.recentlyPlayInfoRepositoryProvider = recentlyPlayInfoRepositoryProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
  }

  @Override
  public MigrateHistoryDataToRecentlyDataUseCase get() {
    // The order of the providers here must match the constructor's parameter order in newInstance:
    // login, then recently-played info, then system preference.
    return newInstance(loginRepositoryProvider.get(), recentlyPlayInfoRepositoryProvider.get(), systemPreferenceProvider.get());
  }

  /**
   * A static entry point that only wraps the providers; nothing is resolved until get is called.
   */
  public static MigrateHistoryDataToRecentlyDataUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    return new MigrateHistoryDataToRecentlyDataUseCase_Factory(loginRepositoryProvider, recentlyPlayInfoRepositoryProvider, systemPreferenceProvider);
  }

  /**
   * Builds the use case straight from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static MigrateHistoryDataToRecentlyDataUseCase newInstance(
      LoginRepository loginRepository, RecentlyPlayInfoRepository recentlyPlayInfoRepository,
      SystemPreference systemPreference) {
    return new MigrateHistoryDataToRecentlyDataUseCase(loginRepository, recentlyPlayInfoRepository, systemPreference);
  }
}
