/*
 * Supplies TellUsWhatYouLikeRepository by taking a TellUsWhatYouLikeLocalDataStore from a provider
 * and passing it to the static OnBoardModule.provideTellUsWhatYouLikeRepository. That provider's
 * type matches the output of the local data store factory, so the repository is built on top of
 * it. The static helper lets callers skip the provider and pass a data store directly, with the
 * same null check.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.onboard.TellUsWhatYouLikeLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.onboard.TellUsWhatYouLikeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardModule_ProvideTellUsWhatYouLikeRepositoryFactory implements Factory<TellUsWhatYouLikeRepository> {
  /**
   * Fetched lazily in get; set once in the constructor.
   */
  private final Provider<TellUsWhatYouLikeLocalDataStore> tellUsWhatYouLikeLocalDataStoreProvider;

  public OnBoardModule_ProvideTellUsWhatYouLikeRepositoryFactory(
      Provider<TellUsWhatYouLikeLocalDataStore> tellUsWhatYouLikeLocalDataStoreProvider) {
    this.tellUsWhatYouLikeLocalDataStoreProvider = tellUsWhatYouLikeLocalDataStoreProvider;
  }

  @Override
  public TellUsWhatYouLikeRepository get() {
    // Each call resolves the local data store and then builds a repository from it, in that order.
    return provideTellUsWhatYouLikeRepository(tellUsWhatYouLikeLocalDataStoreProvider.get());
  }

  public static OnBoardModule_ProvideTellUsWhatYouLikeRepositoryFactory create(
      Provider<TellUsWhatYouLikeLocalDataStore> tellUsWhatYouLikeLocalDataStoreProvider) {
    return new OnBoardModule_ProvideTellUsWhatYouLikeRepositoryFactory(tellUsWhatYouLikeLocalDataStoreProvider);
  }

  public static TellUsWhatYouLikeRepository provideTellUsWhatYouLikeRepository(
      TellUsWhatYouLikeLocalDataStore tellUsWhatYouLikeLocalDataStore) {
    // If the module returns null, this throws NullPointerException with the fixed message instead
    // of returning.
    return Preconditions.checkNotNull(OnBoardModule.provideTellUsWhatYouLikeRepository(tellUsWhatYouLikeLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
