/*
 * Returns a RadioInfo memory cache for Dagger by delegating to RadioModule.provideRadioInfoCache,
 * failing if the module returns null.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.common.cache.MemorySingleObjectCache;
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RadioModule_ProvideRadioInfoCacheFactory implements Factory<MemorySingleObjectCache<RadioInfo>> {
  /**
   * With no dependencies to hold, one factory instance is enough, and create always returns it.
   */
  private static final RadioModule_ProvideRadioInfoCacheFactory INSTANCE = new RadioModule_ProvideRadioInfoCacheFactory();

  public static MemorySingleObjectCache<RadioInfo> provideRadioInfoCache() {
    return Preconditions.checkNotNull(RadioModule.provideRadioInfoCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MemorySingleObjectCache<RadioInfo> get() {
    // Every get calls the module again, so each call yields a new cache object.
    return provideRadioInfoCache();
  }

  public static RadioModule_ProvideRadioInfoCacheFactory create() {
    return INSTANCE;
  }
}
