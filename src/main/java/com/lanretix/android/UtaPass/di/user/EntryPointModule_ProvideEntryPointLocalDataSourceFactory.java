/*
 * Produces an EntryPointLocalDataSource backed by a SystemPreference by calling
 * provideEntryPointLocalDataSource on the held EntryPointModule. The preference is drawn from its
 * provider at each get(). The static helper turns a null return from the module into a
 * NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.entrypoint.EntryPointLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntryPointModule_ProvideEntryPointLocalDataSourceFactory implements Factory<EntryPointLocalDataSource> {
  private final EntryPointModule module;

  private final Provider<SystemPreference> systemPreferenceProvider;

  public EntryPointModule_ProvideEntryPointLocalDataSourceFactory(EntryPointModule module,
      Provider<SystemPreference> systemPreferenceProvider) {
    this.module = module;
    this.systemPreferenceProvider = systemPreferenceProvider;
  }

  @Override
  public EntryPointLocalDataSource get() {
    // Nothing is memoized: two get() calls mean two provider lookups and two module calls.
    return provideEntryPointLocalDataSource(module, systemPreferenceProvider.get());
  }

  public static EntryPointModule_ProvideEntryPointLocalDataSourceFactory create(
      EntryPointModule module, Provider<SystemPreference> systemPreferenceProvider) {
    // Static twin of the constructor; it only wraps the given module and provider and resolves
    // nothing yet.
    return new EntryPointModule_ProvideEntryPointLocalDataSourceFactory(module, systemPreferenceProvider);
  }

  public static EntryPointLocalDataSource provideEntryPointLocalDataSource(EntryPointModule instance,
      SystemPreference systemPreference) {
    return Preconditions.checkNotNull(instance.provideEntryPointLocalDataSource(systemPreference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
