/*
 * Hands out IOUtil objects, named here after the module's provideStreamUtil method. The factory
 * needs no inputs, so a single shared factory is reused.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.common.util.IOUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideStreamUtilFactory implements Factory<IOUtil> {
  /**
   * This factory holds no fields, so create() can always return this one instance.
   */
  private static final UtilModule_ProvideStreamUtilFactory INSTANCE = new UtilModule_ProvideStreamUtilFactory();

  public static UtilModule_ProvideStreamUtilFactory create() {
    return INSTANCE;
  }

  public static IOUtil provideStreamUtil() {
    return Preconditions.checkNotNull(UtilModule.provideStreamUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IOUtil get() {
    // Each call still produces a new IOUtil through UtilModule.
    return provideStreamUtil();
  }
}
