/*
 * Hands Dagger an AllRadioLocalDataStore built from the RadioInfo cache. get takes the cache from
 * its provider and passes it to the static method. That method calls
 * RadioModule.provideAllRadioLocalDataStore and throws with the given message if the result is
 * null. Callers holding a cache already can use the static method and skip the provider.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.common.cache.MemorySingleObjectCache;
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo;
import com.lanretix.android.UtaPass.data.repository.radio.allradio.AllRadioLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RadioModule_ProvideAllRadioLocalDataStoreFactory implements Factory<AllRadioLocalDataStore> {
  private final Provider<MemorySingleObjectCache<RadioInfo>> radioInfoMemorySingleObjectCacheProvider;

  public RadioModule_ProvideAllRadioLocalDataStoreFactory(
      Provider<MemorySingleObjectCache<RadioInfo>> radioInfoMemorySingleObjectCacheProvider) {
    this.radioInfoMemorySingleObjectCacheProvider = radioInfoMemorySingleObjectCacheProvider;
  }

  public static AllRadioLocalDataStore provideAllRadioLocalDataStore(
      MemorySingleObjectCache<RadioInfo> radioInfoMemorySingleObjectCache) {
    return Preconditions.checkNotNull(RadioModule.provideAllRadioLocalDataStore(radioInfoMemorySingleObjectCache), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AllRadioLocalDataStore get() {
    // The cache provider is called on every get, so stores made here share a cache only when that
    // provider returns the same instance each time.
    return provideAllRadioLocalDataStore(radioInfoMemorySingleObjectCacheProvider.get());
  }

  public static RadioModule_ProvideAllRadioLocalDataStoreFactory create(
      Provider<MemorySingleObjectCache<RadioInfo>> radioInfoMemorySingleObjectCacheProvider) {
    return new RadioModule_ProvideAllRadioLocalDataStoreFactory(radioInfoMemorySingleObjectCacheProvider);
  }
}
