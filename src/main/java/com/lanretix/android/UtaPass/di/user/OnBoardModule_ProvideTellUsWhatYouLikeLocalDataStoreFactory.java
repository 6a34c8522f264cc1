/*
 * Supplies TellUsWhatYouLikeLocalDataStore from the argument-free static
 * OnBoardModule.provideTellUsWhatYouLikeLocalDataStore. It needs no dependencies, so one shared
 * factory object serves every caller.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.onboard.TellUsWhatYouLikeLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnBoardModule_ProvideTellUsWhatYouLikeLocalDataStoreFactory implements Factory<TellUsWhatYouLikeLocalDataStore> {
  /**
   * Has no state, so one instance is enough and create hands out this same object each time.
   */
  private static final OnBoardModule_ProvideTellUsWhatYouLikeLocalDataStoreFactory INSTANCE = new OnBoardModule_ProvideTellUsWhatYouLikeLocalDataStoreFactory();

  @Override
  public TellUsWhatYouLikeLocalDataStore get() {
    return provideTellUsWhatYouLikeLocalDataStore();
  }

  public static OnBoardModule_ProvideTellUsWhatYouLikeLocalDataStoreFactory create() {
    // Returns the shared INSTANCE rather than constructing a new factory.
    return INSTANCE;
  }

  public static TellUsWhatYouLikeLocalDataStore provideTellUsWhatYouLikeLocalDataStore() {
    // Calls the module on each request, and null results throw NullPointerException.
    return Preconditions.checkNotNull(OnBoardModule.provideTellUsWhatYouLikeLocalDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
