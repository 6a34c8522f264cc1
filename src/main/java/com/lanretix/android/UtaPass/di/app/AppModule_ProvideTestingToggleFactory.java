/*
 * Supplies a TestingToggle: get() passes the stored module to the static helper, which calls the
 * module's provider method and throws NullPointerException if it returns null.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.toggle.testing.TestingToggle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTestingToggleFactory implements Factory<TestingToggle> {
  private final AppModule module;

  public AppModule_ProvideTestingToggleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TestingToggle get() {
    return provideTestingToggle(module);
  }

  /**
   * Each call builds a new factory, and nothing is cached here, so get() asks the module again
   * every time.
   */
  public static AppModule_ProvideTestingToggleFactory create(AppModule module) {
    return new AppModule_ProvideTestingToggleFactory(module);
  }

  public static TestingToggle provideTestingToggle(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideTestingToggle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
