/*
 * Provides FollowLocalDataStore through ListenWithModule.provideFollowLocalDataStore, which needs
 * no inputs, so the factory holds no state.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListenWithModule_ProvideFollowLocalDataStoreFactory implements Factory<FollowLocalDataStore> {
  /**
   * One shared factory is enough because there are no providers to store; create() always returns
   * this instance.
   */
  private static final ListenWithModule_ProvideFollowLocalDataStoreFactory INSTANCE = new ListenWithModule_ProvideFollowLocalDataStoreFactory();

  public static FollowLocalDataStore provideFollowLocalDataStore() {
    return Preconditions.checkNotNull(
        ListenWithModule.provideFollowLocalDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FollowLocalDataStore get() {
    // Only the factory is shared; each call still yields a new store.
    return provideFollowLocalDataStore();
  }

  public static ListenWithModule_ProvideFollowLocalDataStoreFactory create() {
    return INSTANCE;
  }
}
