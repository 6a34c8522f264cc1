/*
 * Builds the app's audio and playback objects for injection: the system AudioManager, an
 * AudioFocusManager, the MediaManager and one UtaPassMediaPlayer. The player provider takes the
 * injected context, managers, Prefetch and AudioFocusManager, creates six sub-players from them,
 * and sets up four of them with an equalizer setting read from SystemPreference. It then wraps all
 * six, together with a new MediaSessionCompat, in one UtaPassMediaPlayer. The AudioManager,
 * MediaManager and player are @AppScope, so a component with that scope reuses one instance of
 * each; the AudioFocusManager is unscoped and is built anew on each request.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;
import android.media.AudioManager;
import android.support.v4.media.session.MediaSessionCompat;

import com.lanretix.android.UtaPass.data.common.media.ExoLocalPlayer;
import com.lanretix.android.UtaPass.data.common.media.ExoStreamPlayer;
import com.lanretix.android.UtaPass.data.common.media.Prefetch;
import com.lanretix.android.UtaPass.data.common.media.UtaPassLocalPlayer;
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.common.media.UtaPassPodcastPlayer;
import com.lanretix.android.UtaPass.data.common.media.UtaPassStreamAdPlayer;
import com.lanretix.android.UtaPass.data.common.media.UtaPassStreamPlayer;
import com.lanretix.android.UtaPass.data.common.media.audiofocus.AudioFocusManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.MediaManagerDelegate;
import com.lanretix.android.UtaPass.data.model.EqualizerInfo;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.di.scope.AppScope;

import dagger.Module;
import dagger.Provides;

import de.greenrobot.event.EventBus;

@Module
public class MediaPlayerModule {

    @AppScope
    @Provides
    public static AudioManager provideAudioManager(Context context) {
        // The cast holds because AUDIO_SERVICE yields an AudioManager, and the app scope keeps
        // this one instance for the focus manager and the player provider.
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Unscoped, so each injection site, including the player provider, gets its own
     * AudioFocusManager over the shared AudioManager.
     */
    @Provides
    public static AudioFocusManager provideAudioFocusManager(Context context, AudioManager audioManager) {
        return new AudioFocusManager(context, audioManager);
    }

    @AppScope
    @Provides
    public static MediaManager provideUtaPassMediaManager(EventBus eventBus) {
        // Each MediaManager gets its own new delegate, and the app scope keeps one such pair per
        // component.
        return new MediaManager(eventBus, new MediaManagerDelegate());
    }

    @AppScope
    @Provides
    public static UtaPassMediaPlayer provideUtaPassMediaPlayer(Context context,
                                                        MediaManager mediaManager,
                                                        AudioManager audioManager,
                                                        DeviceManager deviceManager,
                                                        Prefetch prefetch,
                                                        AudioFocusManager audioFocusManager) {
        // Init local & stream playback.
        UtaPassStreamPlayer utaPassMediaPlayer = new UtaPassStreamPlayer(context,
                audioManager,
                deviceManager,
                prefetch);
        // Both stream players, this Exo one and the UtaPassStreamPlayer above, also take Prefetch;
        // the local, ad and podcast players get only context, AudioManager and DeviceManager.
        ExoStreamPlayer exoMediaPlayer = new ExoStreamPlayer(context,
                audioManager,
                deviceManager,
                prefetch);
        UtaPassLocalPlayer utaPassLocalPlayer = new UtaPassLocalPlayer(context,
                audioManager,
                deviceManager);
        ExoLocalPlayer exoLocalPlayer = new ExoLocalPlayer(context,
                audioManager,
                deviceManager);
        UtaPassStreamAdPlayer utaPassStreamAdPlayer = new UtaPassStreamAdPlayer(context,
                audioManager,
                deviceManager);
        UtaPassPodcastPlayer utaPassPodcastPlayer = new UtaPassPodcastPlayer(context,
                audioManager,
                deviceManager);

        // The saved equalizer index becomes the type of a single EqualizerInfo object, which is
        // passed to the two stream and two local players. Each of those players runs init() before
        // it receives the object, while the ad and podcast players are handed on without either
        // call.
        SystemPreference systemPreference = new SystemPreference(context);
        EqualizerInfo equalizerInfo = new EqualizerInfo();
        equalizerInfo.setType(systemPreference.getEqualizerIndex());
        exoMediaPlayer.init();
        exoMediaPlayer.setEqualizerInfo(equalizerInfo);
        utaPassMediaPlayer.init();
        utaPassMediaPlayer.setEqualizerInfo(equalizerInfo);
        utaPassLocalPlayer.init();
        utaPassLocalPlayer.setEqualizerInfo(equalizerInfo);
        exoLocalPlayer.init();
        exoLocalPlayer.setEqualizerInfo(equalizerInfo);

        // Init session handle key, playback control event.
        MediaSessionCompat mediaSessionCompat = new MediaSessionCompat(context,
                "UtaPassMediaSessionCompat");
        // The session is created under a fixed tag and handed to the wrapper with all six
        // sub-players and the focus manager; because the provider is app-scoped, this runs once
        // per component.
        return new UtaPassMediaPlayer(context,
                mediaManager,
                audioManager,
                mediaSessionCompat,
                prefetch,
                utaPassMediaPlayer,
                exoMediaPlayer,
                utaPassLocalPlayer,
                exoLocalPlayer,
                utaPassStreamAdPlayer,
                utaPassPodcastPlayer,
                audioFocusManager);
    }
}
