/*
 * Supplies the UtaPassMediaPlayer from six stored providers. get() asks each provider for its
 * value in a fixed order (context, media manager, audio manager, device manager, prefetch, audio
 * focus manager) and passes them to MediaPlayerModule.provideUtaPassMediaPlayer. create and the
 * constructor only record the providers, so no dependency is resolved until get() runs. A null
 * player is rejected with a NullPointerException.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;
import android.media.AudioManager;

import com.lanretix.android.UtaPass.data.common.media.Prefetch;
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.common.media.audiofocus.AudioFocusManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaPlayerModule_ProvideUtaPassMediaPlayerFactory implements Factory<UtaPassMediaPlayer> {
    private final Provider<Context> contextProvider;

    private final Provider<MediaManager> mediaManagerProvider;

    private final Provider<AudioManager> audioManagerProvider;

    private final Provider<DeviceManager> deviceManagerProvider;

    private final Provider<Prefetch> prefetchProvider;

    private final Provider<AudioFocusManager> audioFocusManagerProvider;

    /**
     * The constructor only stores the providers and checks none of them, so a null provider
     * surfaces as an exception on the first get().
     */
    public MediaPlayerModule_ProvideUtaPassMediaPlayerFactory(Provider<Context> contextProvider, Provider<MediaManager> mediaManagerProvider, Provider<AudioManager> audioManagerProvider, Provider<DeviceManager> deviceManagerProvider, Provider<Prefetch> prefetchProvider, Provider<AudioFocusManager> audioFocusManagerProvider) {
        this.contextProvider = contextProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.audioManagerProvider = audioManagerProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.prefetchProvider = prefetchProvider;
        this.audioFocusManagerProvider = audioFocusManagerProvider;
    }

    public static MediaPlayerModule_ProvideUtaPassMediaPlayerFactory create(Provider<Context> contextProvider, Provider<MediaManager> mediaManagerProvider, Provider<AudioManager> audioManagerProvider, Provider<DeviceManager> deviceManagerProvider, Provider<Prefetch> prefetchProvider, Provider<AudioFocusManager> audioFocusManagerProvider) {
        return new MediaPlayerModule_ProvideUtaPassMediaPlayerFactory(contextProvider, mediaManagerProvider, audioManagerProvider, deviceManagerProvider, prefetchProvider, audioFocusManagerProvider);
    }

    /**
     * A static path with the same null check, for callers that already hold all six dependencies.
     */
    public static UtaPassMediaPlayer provideUtaPassMediaPlayer(Context context, MediaManager mediaManager, AudioManager audioManager, DeviceManager deviceManager, Prefetch prefetch, AudioFocusManager audioFocusManager) {
        return Preconditions.checkNotNull(MediaPlayerModule.provideUtaPassMediaPlayer(context, mediaManager, audioManager, deviceManager, prefetch, audioFocusManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UtaPassMediaPlayer get() {
        // Nothing is cached, so each get() builds a full player stack again: six sub-players, a
        // SystemPreference read, an EqualizerInfo and a MediaSessionCompat.
        return provideUtaPassMediaPlayer(contextProvider.get(), mediaManagerProvider.get(), audioManagerProvider.get(), deviceManagerProvider.get(), prefetchProvider.get(), audioFocusManagerProvider.get());
    }
}
