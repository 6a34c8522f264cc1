/*
 * Dagger factory for CheckShowKDRFileFoundNoticeUseCase: it stores providers for the storage
 * repository, permission manager and system preference, and each get() resolves all three and
 * passes them, in that order, through newInstance to the constructor, yielding a new use case per
 * call.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.allmusic;

import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.storage.StorageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckShowKDRFileFoundNoticeUseCase_Factory implements Factory<CheckShowKDRFileFoundNoticeUseCase> {
  private final Provider<StorageRepository> storageRepositoryProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  public CheckShowKDRFileFoundNoticeUseCase_Factory(
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
  }

  @Override
  public CheckShowKDRFileFoundNoticeUseCase get() {
    // No provider is resolved before this point, so creating the factory does not create any of
    // the three dependencies.
    return newInstance(storageRepositoryProvider.get(), permissionManagerProvider.get(), systemPreferenceProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it only wraps the three providers.
   */
  public static CheckShowKDRFileFoundNoticeUseCase_Factory create(
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    return new CheckShowKDRFileFoundNoticeUseCase_Factory(storageRepositoryProvider, permissionManagerProvider, systemPreferenceProvider);
  }

  /**
   * Lets callers build the use case from objects they already hold, skipping the providers.
   */
  public static CheckShowKDRFileFoundNoticeUseCase newInstance(
      StorageRepository storageRepository, PermissionManager permissionManager,
      SystemPreference systemPreference) {
    return new CheckShowKDRFileFoundNoticeUseCase(storageRepository, permissionManager, systemPreference);
  }
}
