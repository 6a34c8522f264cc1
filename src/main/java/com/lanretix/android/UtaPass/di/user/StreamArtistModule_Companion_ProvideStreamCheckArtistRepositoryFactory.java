/*
 * Supplies a StreamCheckArtistRepository by passing a lazily built
 * StreamCheckArtistServerDataStore to the module companion. get() wraps the data-store provider in
 * a memoizing Lazy and passes it, with the companion, to the static provide method. That method
 * calls the companion and rejects a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.artistpage.StreamCheckArtistRepository;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamCheckArtistServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamArtistModule_Companion_ProvideStreamCheckArtistRepositoryFactory implements Factory<StreamCheckArtistRepository> {
  private final StreamArtistModule.Companion module;

  /**
   * Stored as a Provider and converted into a Lazy only inside get(), so building the factory
   * builds no data store.
   */
  private final Provider<StreamCheckArtistServerDataStore> streamCheckArtistServerDataStoreLazyProvider;

  public StreamArtistModule_Companion_ProvideStreamCheckArtistRepositoryFactory(
      StreamArtistModule.Companion module,
      Provider<StreamCheckArtistServerDataStore> streamCheckArtistServerDataStoreLazyProvider) {
    this.module = module;
    this.streamCheckArtistServerDataStoreLazyProvider = streamCheckArtistServerDataStoreLazyProvider;
  }

  @Override
  public StreamCheckArtistRepository get() {
    // A fresh Lazy per call means each repository caches its own data store after its first
    // Lazy.get(). If the repository never calls it, no data store is created.
    return provideStreamCheckArtistRepository(module, DoubleCheck.lazy(streamCheckArtistServerDataStoreLazyProvider));
  }

  public static StreamArtistModule_Companion_ProvideStreamCheckArtistRepositoryFactory create(
      StreamArtistModule.Companion module,
      Provider<StreamCheckArtistServerDataStore> streamCheckArtistServerDataStoreLazyProvider) {
    return new StreamArtistModule_Companion_ProvideStreamCheckArtistRepositoryFactory(module, streamCheckArtistServerDataStoreLazyProvider);
  }

  public static StreamCheckArtistRepository provideStreamCheckArtistRepository(
      StreamArtistModule.Companion instance,
      Lazy<StreamCheckArtistServerDataStore> streamCheckArtistServerDataStoreLazy) {
    // A null repository from the companion throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStreamCheckArtistRepository(streamCheckArtistServerDataStoreLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
