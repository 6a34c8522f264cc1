/*
 * Supplies the ConnectPlayManager from AppModule's static provider method and throws a
 * NullPointerException if that method returns null.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.manager.ConnectPlayManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideConnectPlayManagerFactory implements Factory<ConnectPlayManager> {
  /**
   * Holds no state, so one shared instance serves every create() call.
   */
  private static final AppModule_ProvideConnectPlayManagerFactory INSTANCE = new AppModule_ProvideConnectPlayManagerFactory();

  @Override
  public ConnectPlayManager get() {
    return provideConnectPlayManager();
  }

  public static AppModule_ProvideConnectPlayManagerFactory create() {
    return INSTANCE;
  }

  /**
   * Each call asks AppModule again; nothing is cached here.
   */
  public static ConnectPlayManager provideConnectPlayManager() {
    return Preconditions.checkNotNull(AppModule.provideConnectPlayManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
