/*
 * Returns a new RadioMapper for Dagger by delegating to RadioModule.provideRadioMapper, failing if
 * the result is null.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.mapper.RadioMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RadioModule_ProvideRadioMapperFactory implements Factory<RadioMapper> {
  /**
   * The factory holds no state, so create hands out this one instance every time.
   */
  private static final RadioModule_ProvideRadioMapperFactory INSTANCE = new RadioModule_ProvideRadioMapperFactory();

  public static RadioMapper provideRadioMapper() {
    return Preconditions.checkNotNull(RadioModule.provideRadioMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RadioMapper get() {
    return provideRadioMapper();
  }

  public static RadioModule_ProvideRadioMapperFactory create() {
    return INSTANCE;
  }
}
