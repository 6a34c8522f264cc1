/*
 * Supplies a RecommendRadioLocalDataStore by feeding a MemorySingleObjectCache of RadioInfo from
 * its provider into the static RadioModule.provideRecommendRadioLocalDataStore method. Because the
 * module method is static, no RadioModule instance is needed. Because this factory stores no
 * result, each get() call queries the cache provider and runs the module method again.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.common.cache.MemorySingleObjectCache;
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo;
import com.lanretix.android.UtaPass.data.repository.radio.recommend.RecommendRadioLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RadioModule_ProvideRecommendRadioLocalDataStoreFactory
        implements Factory<RecommendRadioLocalDataStore> {
    private final Provider<MemorySingleObjectCache<RadioInfo>>
            radioInfoMemorySingleObjectCacheProvider;

    public RadioModule_ProvideRecommendRadioLocalDataStoreFactory(
            Provider<MemorySingleObjectCache<RadioInfo>> radioInfoMemorySingleObjectCacheProvider) {
        this.radioInfoMemorySingleObjectCacheProvider = radioInfoMemorySingleObjectCacheProvider;
    }

    public static RecommendRadioLocalDataStore provideRecommendRadioLocalDataStore(
            MemorySingleObjectCache<RadioInfo> radioInfoMemorySingleObjectCache) {
        // Turns a null return from the module into a NullPointerException carrying this message,
        // so the injected store is never null.
        return Preconditions.checkNotNull(
                RadioModule.provideRecommendRadioLocalDataStore(radioInfoMemorySingleObjectCache),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecommendRadioLocalDataStore get() {
        return provideRecommendRadioLocalDataStore(radioInfoMemorySingleObjectCacheProvider.get());
    }

    /**
     * Equivalent to the public constructor; both only keep the provider for later get() calls.
     */
    public static RadioModule_ProvideRecommendRadioLocalDataStoreFactory create(
            Provider<MemorySingleObjectCache<RadioInfo>> radioInfoMemorySingleObjectCacheProvider) {
        return new RadioModule_ProvideRecommendRadioLocalDataStoreFactory(
                radioInfoMemorySingleObjectCacheProvider);
    }
}
