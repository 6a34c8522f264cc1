/*
 * Supplies the system AudioManager. get() reads a Context from the stored provider and returns the
 * result of MediaPlayerModule.provideAudioManager, throwing a NullPointerException if the service
 * lookup returned null.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaPlayerModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
    private final Provider<Context> contextProvider;

    public MediaPlayerModule_ProvideAudioManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MediaPlayerModule_ProvideAudioManagerFactory create(Provider<Context> contextProvider) {
        return new MediaPlayerModule_ProvideAudioManagerFactory(contextProvider);
    }

    public static AudioManager provideAudioManager(Context context) {
        // If getSystemService gives null, the failure happens here rather than later in a player
        // that uses the manager.
        return Preconditions.checkNotNull(MediaPlayerModule.provideAudioManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AudioManager get() {
        return provideAudioManager(contextProvider.get());
    }
}
