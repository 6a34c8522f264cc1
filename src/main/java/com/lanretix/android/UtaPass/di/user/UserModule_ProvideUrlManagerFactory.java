/*
 * Supplies a URLManager from the no-argument static UserModule.provideUrlManager, so one stateless
 * factory instance is shared.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.manager.URLManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideUrlManagerFactory implements Factory<URLManager> {
  /**
   * With no providers to hold, a single instance serves every create() call.
   */
  private static final UserModule_ProvideUrlManagerFactory INSTANCE = new UserModule_ProvideUrlManagerFactory();

  @Override
  public URLManager get() {
    return provideUrlManager();
  }

  public static UserModule_ProvideUrlManagerFactory create() {
    return INSTANCE;
  }

  public static URLManager provideUrlManager() {
    return Preconditions.checkNotNull(UserModule.provideUrlManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
