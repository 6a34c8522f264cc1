/*
 * Builds a CategoryRadioRepository for Dagger from the same two inputs that the all-radio
 * repository uses: a server store provider and a local store provider. get wraps the server
 * provider in a DoubleCheck Lazy, resolves the local store straight away, and passes both to
 * RadioModule.provideCategoryRadioRepository. A null result throws with the message shown.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.radio.allradio.AllRadioLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.radio.allradio.AllRadioServerDataStore;
import com.lanretix.android.UtaPass.data.repository.radio.allradio.CategoryRadioRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RadioModule_ProvideCategoryRadioRepositoryFactory implements Factory<CategoryRadioRepository> {
  /**
   * A plain Provider; the deferral only happens in get, where it is wrapped.
   */
  private final Provider<AllRadioServerDataStore> allRadioServerDataStoreLazyProvider;

  private final Provider<AllRadioLocalDataStore> allRadioLocalDataStoreProvider;

  public RadioModule_ProvideCategoryRadioRepositoryFactory(
      Provider<AllRadioServerDataStore> allRadioServerDataStoreLazyProvider,
      Provider<AllRadioLocalDataStore> allRadioLocalDataStoreProvider) {
    this.allRadioServerDataStoreLazyProvider = allRadioServerDataStoreLazyProvider;
    this.allRadioLocalDataStoreProvider = allRadioLocalDataStoreProvider;
  }

  public static CategoryRadioRepository provideCategoryRadioRepository(
      Lazy<AllRadioServerDataStore> allRadioServerDataStoreLazy,
      AllRadioLocalDataStore allRadioLocalDataStore) {
    return Preconditions.checkNotNull(RadioModule.provideCategoryRadioRepository(allRadioServerDataStoreLazy, allRadioLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CategoryRadioRepository get() {
    // Argument order matches the module method: the lazy server store first, then the local store.
    // The server store is not built until the repository calls get on the Lazy, and that Lazy
    // returns the same instance afterwards. A new Lazy is made on each call here, so separate
    // repositories each defer and memoize on their own.
    return provideCategoryRadioRepository(DoubleCheck.lazy(allRadioServerDataStoreLazyProvider), allRadioLocalDataStoreProvider.get());
  }

  public static RadioModule_ProvideCategoryRadioRepositoryFactory create(
      Provider<AllRadioServerDataStore> allRadioServerDataStoreLazyProvider,
      Provider<AllRadioLocalDataStore> allRadioLocalDataStoreProvider) {
    return new RadioModule_ProvideCategoryRadioRepositoryFactory(allRadioServerDataStoreLazyProvider, allRadioLocalDataStoreProvider);
  }
}
