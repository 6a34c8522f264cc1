/*
 * Supplies a SkipLimitLocalDataStore by resolving an Android Context and passing it to the static
 * UserModule.provideSkipLimitLocalDataStore. A null result is turned into a NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import android.content.Context;

import com.lanretix.android.UtaPass.data.repository.skiplimit.SkipLimitLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideSkipLimitLocalDataStoreFactory implements Factory<SkipLimitLocalDataStore> {
  private final Provider<Context> contextProvider;

  public UserModule_ProvideSkipLimitLocalDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is fetched anew on each call, and the module method decides how it is used.
   */
  @Override
  public SkipLimitLocalDataStore get() {
    return provideSkipLimitLocalDataStore(contextProvider.get());
  }

  public static UserModule_ProvideSkipLimitLocalDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new UserModule_ProvideSkipLimitLocalDataStoreFactory(contextProvider);
  }

  /**
   * Direct entry point for a caller that already holds a Context; a null return from the module
   * fails fast.
   */
  public static SkipLimitLocalDataStore provideSkipLimitLocalDataStore(Context context) {
    return Preconditions.checkNotNull(UserModule.provideSkipLimitLocalDataStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
