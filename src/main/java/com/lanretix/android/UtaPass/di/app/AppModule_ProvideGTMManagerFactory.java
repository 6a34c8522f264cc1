/*
 * Supplies the GTMManager from AppModule's static provider method and fails with a
 * NullPointerException if it yields null.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.manager.GTMManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGTMManagerFactory implements Factory<GTMManager> {
  /**
   * Stateless, so create() always hands back this single instance.
   */
  private static final AppModule_ProvideGTMManagerFactory INSTANCE = new AppModule_ProvideGTMManagerFactory();

  @Override
  public GTMManager get() {
    return provideGTMManager();
  }

  public static AppModule_ProvideGTMManagerFactory create() {
    return INSTANCE;
  }

  /**
   * Calls AppModule anew every time.
   */
  public static GTMManager provideGTMManager() {
    return Preconditions.checkNotNull(AppModule.provideGTMManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
