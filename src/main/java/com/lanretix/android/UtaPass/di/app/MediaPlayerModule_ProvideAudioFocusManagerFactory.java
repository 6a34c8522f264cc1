/*
 * Supplies AudioFocusManager instances. get() pulls a Context and an AudioManager from the two
 * stored providers and passes them to MediaPlayerModule.provideAudioFocusManager, and a null
 * result is rejected with a NullPointerException carrying the @Provides message.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;
import android.media.AudioManager;

import com.lanretix.android.UtaPass.data.common.media.audiofocus.AudioFocusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaPlayerModule_ProvideAudioFocusManagerFactory implements Factory<AudioFocusManager> {
    private final Provider<Context> contextProvider;

    private final Provider<AudioManager> audioManagerProvider;

    public MediaPlayerModule_ProvideAudioFocusManagerFactory(Provider<Context> contextProvider, Provider<AudioManager> audioManagerProvider) {
        this.contextProvider = contextProvider;
        this.audioManagerProvider = audioManagerProvider;
    }

    public static MediaPlayerModule_ProvideAudioFocusManagerFactory create(Provider<Context> contextProvider, Provider<AudioManager> audioManagerProvider) {
        return new MediaPlayerModule_ProvideAudioFocusManagerFactory(contextProvider, audioManagerProvider);
    }

    /**
     * A static path with the same null check as get(), for callers that already hold both values.
     */
    public static AudioFocusManager provideAudioFocusManager(Context context, AudioManager audioManager) {
        return Preconditions.checkNotNull(MediaPlayerModule.provideAudioFocusManager(context, audioManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AudioFocusManager get() {
        // Both providers are queried on every call and nothing is cached here.
        return provideAudioFocusManager(contextProvider.get(), audioManagerProvider.get());
    }
}
