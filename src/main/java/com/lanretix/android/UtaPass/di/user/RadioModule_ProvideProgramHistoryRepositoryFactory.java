/*
 * Builds a ProgramHistoryRepository for Dagger from a single provider of the program-history
 * server store. get wraps that provider in a memoizing Lazy and passes it to
 * RadioModule.provideProgramHistoryRepository. The module result is checked for null, which throws
 * with the given message. Building this factory or calling get never fetches the server store
 * itself.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.radio.history.ProgramHistoryRepository;
import com.lanretix.android.UtaPass.data.repository.radio.history.ProgramHistoryServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RadioModule_ProvideProgramHistoryRepositoryFactory implements Factory<ProgramHistoryRepository> {
  private final Provider<ProgramHistoryServerDataStore> programHistoryServerDataStoreProvider;

  public RadioModule_ProvideProgramHistoryRepositoryFactory(
      Provider<ProgramHistoryServerDataStore> programHistoryServerDataStoreProvider) {
    this.programHistoryServerDataStoreProvider = programHistoryServerDataStoreProvider;
  }

  public static ProgramHistoryRepository provideProgramHistoryRepository(
      Lazy<ProgramHistoryServerDataStore> programHistoryServerDataStoreLazy) {
    return Preconditions.checkNotNull(RadioModule.provideProgramHistoryRepository(programHistoryServerDataStoreLazy), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProgramHistoryRepository get() {
    // The server store is taken from the provider only on the repository's first get on the Lazy.
    // After that, the same Lazy keeps returning that instance.
    return provideProgramHistoryRepository(DoubleCheck.lazy(programHistoryServerDataStoreProvider));
  }

  public static RadioModule_ProvideProgramHistoryRepositoryFactory create(
      Provider<ProgramHistoryServerDataStore> programHistoryServerDataStoreProvider) {
    return new RadioModule_ProvideProgramHistoryRepositoryFactory(programHistoryServerDataStoreProvider);
  }
}
