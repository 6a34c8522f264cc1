/*
 * Supplies AndroidMediaDataStore objects to Dagger by resolving a Context and passing it to the
 * static MediaDataModule.provideAndroidMediaDataStore.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.repository.media.datastore.AndroidMediaDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaDataModule_ProvideAndroidMediaDataStoreFactory implements Factory<AndroidMediaDataStore> {
    private final Provider<Context> contextProvider;

    public MediaDataModule_ProvideAndroidMediaDataStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MediaDataModule_ProvideAndroidMediaDataStoreFactory create(Provider<Context> contextProvider) {
        return new MediaDataModule_ProvideAndroidMediaDataStoreFactory(contextProvider);
    }

    public static AndroidMediaDataStore provideAndroidMediaDataStore(Context context) {
        // A null from the module becomes a NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(MediaDataModule.provideAndroidMediaDataStore(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AndroidMediaDataStore get() {
        // The Context is resolved on every call, and this class caches nothing, so it never reuses
        // a store itself.
        return provideAndroidMediaDataStore(contextProvider.get());
    }
}
