/*
 * Supplies SyncAutoBackupPreferenceUseCase objects to Dagger from providers of SystemPreference
 * and AutoBackupPreference. create wraps the providers, get resolves both on each call and
 * forwards them to newInstance, and newInstance calls the constructor. SystemPreference always
 * comes first, an order that create, get and newInstance all share.
 */
package com.lanretix.android.UtaPass.domain.usecase.preference;

import com.lanretix.android.UtaPass.data.preference.AutoBackupPreference;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncAutoBackupPreferenceUseCase_Factory implements Factory<SyncAutoBackupPreferenceUseCase> {
  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<AutoBackupPreference> autoBackupPreferenceProvider;

  public SyncAutoBackupPreferenceUseCase_Factory(
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<AutoBackupPreference> autoBackupPreferenceProvider) {
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.autoBackupPreferenceProvider = autoBackupPreferenceProvider;
  }

  /**
   * No instance is cached here; each call returns a new use case holding whatever the two
   * providers return at that moment.
   */
  @Override
  public SyncAutoBackupPreferenceUseCase get() {
    return newInstance(systemPreferenceProvider.get(), autoBackupPreferenceProvider.get());
  }

  public static SyncAutoBackupPreferenceUseCase_Factory create(
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<AutoBackupPreference> autoBackupPreferenceProvider) {
    return new SyncAutoBackupPreferenceUseCase_Factory(systemPreferenceProvider, autoBackupPreferenceProvider);
  }

  public static SyncAutoBackupPreferenceUseCase newInstance(SystemPreference systemPreference,
      AutoBackupPreference autoBackupPreference) {
    return new SyncAutoBackupPreferenceUseCase(systemPreference, autoBackupPreference);
  }
}
