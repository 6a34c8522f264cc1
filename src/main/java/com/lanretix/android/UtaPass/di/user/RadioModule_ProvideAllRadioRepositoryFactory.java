/*
 * Builds an AllRadioRepository for Dagger from a provider of the server store and a provider of
 * the local store. get turns the server provider into a memoizing Lazy, resolves the local store
 * at once, and passes both to RadioModule.provideAllRadioRepository. A null result from the module
 * raises an exception with the given message. create and the constructor only store the providers,
 * so no store is touched until get runs.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.radio.allradio.AllRadioLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.radio.allradio.AllRadioRepository;
import com.lanretix.android.UtaPass.data.repository.radio.allradio.AllRadioServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RadioModule_ProvideAllRadioRepositoryFactory implements Factory<AllRadioRepository> {
  /**
   * Stored as a plain Provider; get wraps it in a new Lazy on each call.
   */
  private final Provider<AllRadioServerDataStore> allRadioServerDataStoreLazyProvider;

  private final Provider<AllRadioLocalDataStore> allRadioLocalDataStoreProvider;

  public RadioModule_ProvideAllRadioRepositoryFactory(
      Provider<AllRadioServerDataStore> allRadioServerDataStoreLazyProvider,
      Provider<AllRadioLocalDataStore> allRadioLocalDataStoreProvider) {
    this.allRadioServerDataStoreLazyProvider = allRadioServerDataStoreLazyProvider;
    this.allRadioLocalDataStoreProvider = allRadioLocalDataStoreProvider;
  }

  public static AllRadioRepository provideAllRadioRepository(
      Lazy<AllRadioServerDataStore> allRadioServerDataStoreLazy,
      AllRadioLocalDataStore allRadioLocalDataStore) {
    return Preconditions.checkNotNull(RadioModule.provideAllRadioRepository(allRadioServerDataStoreLazy, allRadioLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AllRadioRepository get() {
    // The server store is fetched only when the repository first calls get on the Lazy and is
    // reused by that Lazy afterwards, while the local store is fetched immediately. Because a new
    // Lazy is made per call, two repositories built here do not share one Lazy.
    return provideAllRadioRepository(DoubleCheck.lazy(allRadioServerDataStoreLazyProvider), allRadioLocalDataStoreProvider.get());
  }

  public static RadioModule_ProvideAllRadioRepositoryFactory create(
      Provider<AllRadioServerDataStore> allRadioServerDataStoreLazyProvider,
      Provider<AllRadioLocalDataStore> allRadioLocalDataStoreProvider) {
    return new RadioModule_ProvideAllRadioRepositoryFactory(allRadioServerDataStoreLazyProvider, allRadioLocalDataStoreProvider);
  }
}
