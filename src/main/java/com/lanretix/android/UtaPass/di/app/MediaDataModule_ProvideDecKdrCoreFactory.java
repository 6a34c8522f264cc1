/*
 * Supplies DecKdrCore objects to Dagger by resolving a Context and passing it to the static
 * MediaDataModule.provideDecKdrCore; create and the constructor only store the provider.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.imp.media.DecKdr.DecKdrCore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaDataModule_ProvideDecKdrCoreFactory implements Factory<DecKdrCore> {
    private final Provider<Context> contextProvider;

    public MediaDataModule_ProvideDecKdrCoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MediaDataModule_ProvideDecKdrCoreFactory create(Provider<Context> contextProvider) {
        return new MediaDataModule_ProvideDecKdrCoreFactory(contextProvider);
    }

    public static DecKdrCore provideDecKdrCore(Context context) {
        // Rejects a null from the module with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(MediaDataModule.provideDecKdrCore(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DecKdrCore get() {
        // Resolves the Context afresh and calls the module on each get().
        return provideDecKdrCore(contextProvider.get());
    }
}
