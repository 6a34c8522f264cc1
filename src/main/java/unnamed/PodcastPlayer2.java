/*
 * Plays one podcast episode at a time through a media3 ExoPlayer and reports buffer, playback,
 * completion and error events through the notify methods of the AudioPlayer base. prepare drives
 * the sequence: it rewrites the episode's URL, calls release to build a fresh engine wired to an
 * OkHttp call factory and playerListener2, calls stop to load the media item and start it, and
 * calls pause when playback should not begin. The listener turns engine state changes into
 * notifications and, on error, calls skipToNext, which may report completion and then tears the
 * engine down through play. The fields episode, cachedDuration, seekPosition and maxPosition are
 * shared across these calls and reset at fixed points.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

import java.net.URL;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.xmlpull.v1.XmlPullParser;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.data.common.media.PlaybackSpeed;
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken;
import com.lanretix.android.UtaPass.common.util.KKDebug;

/**
 * 播客播放器：以 ExoPlayer 播放單集音訊。
 */
@UnstableApi
@SourceDebugExtension("SMAP\nUtaPassPodcastPlayer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UtaPassPodcastPlayer.kt\ncom/kddi/android/UtaPass/data/common/media/UtaPassPodcastPlayer\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,289:1\n1#2:290\n*E\n")
public final class PodcastPlayer2 extends AudioPlayer {
    /**
     * Log tag for the listener's state, error and discontinuity messages.
     */
    public static final String TAG = "UtaPassPodcastPlayer";

    /**
     * Single instance of the empty Companion class declared below.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Null until release builds an engine, and set back to null by play, so every use checks for
     * null first.
     */
    @Nullable
    public ExoPlayer player;

    /**
     * Set by prepare; null when the prepared track is not an EpisodeSpoken, and cleared by play.
     */
    @Nullable
    public EpisodeSpoken episode;

    /**
     * Engine duration captured when the listener sees state 3; while this is zero or negative,
     * getState falls back to the episode's skipCount.
     */
    public long cachedDuration;

    /**
     * Position handed to the engine's w call at the end of stop; release zeroes it, so prepare
     * must set it after calling release.
     */
    public long seekPosition;

    /**
     * Largest position passed to seekTo since the last reset; computeSafePosition reports it when
     * it exceeds the current position.
     */
    public long maxPosition;

    /**
     * Kept even when there is no engine, so that release can apply it to each newly built player.
     */
    @NonNull
    public PlaybackSpeed speed;

    /**
     * Insertion-ordered set that loadDomains fills once; hosts listed here keep their URL
     * unchanged in rewriteUrl.
     */
    @NonNull
    public Set<String> domains;

    /**
     * Supplies the OkHttpClient from createHttpClient that every media request shares through
     * createCall.
     */
    @NonNull
    public final Lazy4 httpClientLazy;

    /**
     * Attached to each engine that release builds; most callbacks only forward to
     * PlayerEventDispatch, while X, f0 and i0 also drive this player's notifications.
     */
    @NonNull
    public final PlayerEngine.PlayerEngineListener playerListener2;

    public PodcastPlayer2(@NonNull Context context, @NonNull AudioManager audioManager, @NonNull DeviceInfo deviceManager) {
        super(context, audioManager, deviceManager);
        speed = PlaybackSpeed.NORMAL;
        domains = new LinkedHashSet();
        httpClientLazy = Lazies.a(() -> PodcastPlayer2.createHttpClient());
        playerListener2 = new PlayerEngine.PlayerEngineListener() {
            @Override
            public void A0(long positionMs) {
                PlayerEventDispatch.l(this, positionMs);
            }

            @Override
            public void B0(boolean playWhenReady, int reason) {
                PlayerEventDispatch.p(this, playWhenReady, reason);
            }

            @Override
            public void E0(boolean isPlaying) {
                PlayerEventDispatch.j(this, isPlaying);
            }

            @Override
            public void R(int repeatMode) {
                PlayerEventDispatch.A(this, repeatMode);
            }

            @Override
            public void S(List cues) {
                PlayerEventDispatch.e(this, cues);
            }

            @Override
            public void T(t10 metadata) {
                PlayerEventDispatch.d(this, metadata);
            }

            @Override
            public void U(PlaybackParameters playbackParameters) {
                PlayerEventDispatch.q(this, playbackParameters);
            }

            @Override
            public void V(int deviceVolume) {
                PlayerEventDispatch.s(this, deviceVolume);
            }

            @Override
            public void W(boolean isDeviceMuted) {
                PlayerEventDispatch.k(this, isDeviceMuted);
            }

            @Override
            public void X(int playbackCommand) {
                // Maps engine states to notifications: 1 reports buffer status 0, 2 reports 2, 3
                // caches the duration and reports 4 plus play started, and 4 reports completion;
                // any other value does nothing.
                KKDebug.d(PodcastPlayer2.TAG, "playbackState: " + playbackCommand);
                if (playbackCommand != 1) {
                    if (playbackCommand != 2) {
                        if (playbackCommand != 3) {
                            if (playbackCommand == 4) {
                                // Read before the buffer-status notification, while bufferStatus
                                // still holds its value from playback; computeSafePosition returns
                                // 0 whenever bufferStatus is 1 or less.
                                long safePosition = PodcastPlayer2.this.computeSafePosition();
                                PodcastPlayer2 podcastPlayer = PodcastPlayer2.this;
                                podcastPlayer.notifyBufferStatus(PodcastPlayer2.getEpisode(podcastPlayer), 0);
                                PodcastPlayer2 podcastPlayer2 = PodcastPlayer2.this;
                                // The final true marks completion reached through state 4, as
                                // opposed to the false that skipToNext passes.
                                podcastPlayer2.notifyPlayCompleted(PodcastPlayer2.getEpisode(podcastPlayer2), safePosition, PodcastPlayer2.this.getDuration2(), true);
                                return;
                            }
                            return;
                        }
                        PodcastPlayer2 podcastPlayer3 = PodcastPlayer2.this;
                        ExoPlayer exoPlayer = PodcastPlayer2.getPlayer(podcastPlayer3);
                        // ExoPlayer.getDuration can report an unknown duration as a negative
                        // value; getState treats anything at or below zero as absent and falls
                        // back.
                        PodcastPlayer2.setCachedDuration(podcastPlayer3, (long) (exoPlayer != null ? exoPlayer.getDuration() : 0));
                        PodcastPlayer2 podcastPlayer4 = PodcastPlayer2.this;
                        podcastPlayer4.notifyBufferStatus(PodcastPlayer2.getEpisode(podcastPlayer4), 4);
                        PodcastPlayer2 podcastPlayer5 = PodcastPlayer2.this;
                        podcastPlayer5.notifyPlayStarted(PodcastPlayer2.getEpisode(podcastPlayer5));
                        return;
                    }
                    PodcastPlayer2 podcastPlayer6 = PodcastPlayer2.this;
                    podcastPlayer6.notifyBufferStatus(PodcastPlayer2.getEpisode(podcastPlayer6), 2);
                    return;
                }
                PodcastPlayer2 podcastPlayer7 = PodcastPlayer2.this;
                podcastPlayer7.notifyBufferStatus(PodcastPlayer2.getEpisode(podcastPlayer7), 0);
            }

            @Override
            public void Y(boolean isLoading) {
                PlayerEventDispatch.D(this, isLoading);
            }

            @Override
            public void Z(int deviceVolume, boolean isMuted) {
                PlayerEventDispatch.g(this, deviceVolume, isMuted);
            }

            @Override
            public void a(VideoDimensions videoDimensions) {
                PlayerEventDispatch.J(this, videoDimensions);
            }

            @Override
            public void a0(long position) {
                PlayerEventDispatch.B(this, position);
            }

            @Override
            public void b0(ImageRequest oldImage) {
                PlayerEventDispatch.w(this, oldImage);
            }

            @Override
            public void c(int cap) {
                PlayerEventDispatch.b(this, cap);
            }

            @Override
            public void c0() {
                PlayerEventDispatch.z(this);
            }

            @Override
            public void d0(DeviceVolumeInfo volumeInfo) {
                PlayerEventDispatch.f(this, volumeInfo);
            }

            @Override
            public void e(boolean mediaRequest) {
                PlayerEventDispatch.E(this, mediaRequest);
            }

            @Override
            public void e0(MediaItem mediaItem, int i) {
                PlayerEventDispatch.m(this, mediaItem, i);
            }

            @Override
            public void f0(PlaybackException error) {
                // Reports error code -1 with the safe position and current position, sets playback
                // status 0, then moves on through skipToNext, which also releases the engine;
                // positions are read before that teardown.
                KKDebug.d(PodcastPlayer2.TAG, "onPlayerError: " + error);
                PodcastPlayer2 podcastPlayer = PodcastPlayer2.this;
                podcastPlayer.notifyError(-1, PodcastPlayer2.getEpisode(podcastPlayer), PodcastPlayer2.this.computeSafePosition(), PodcastPlayer2.this.getDuration2());
                PodcastPlayer2 podcastPlayer2 = PodcastPlayer2.this;
                podcastPlayer2.notifyPlaybackStatus(PodcastPlayer2.getEpisode(podcastPlayer2), 0);
                PodcastPlayer2.this.skipToNext();
            }

            @Override
            public void g0(int h, int commands) {
                PlayerEventDispatch.F(this, h, commands);
            }

            @Override
            public void h0(int h) {
                PlayerEventDispatch.x(this, h);
            }

            @Override
            public void i0(PlayerEngine.PositionInfo oldPosition, PlayerEngine.PositionInfo newPosition, int reason) {
                PlayerEventDispatch.y(this, oldPosition, newPosition, reason);
                // Logs the g field of both positions, then reports the current episode as prepared
                // on every discontinuity, whatever the reason.
                KKDebug.d(PodcastPlayer2.TAG, "onPositionDiscontinuity: oldPosition=" + oldPosition.g + ", newPosition=" + newPosition.g + ", reason=" + reason);
                PodcastPlayer2 podcastPlayer = PodcastPlayer2.this;
                podcastPlayer.notifyTrackPrepared(PodcastPlayer2.getEpisode(podcastPlayer));
            }

            @Override
            public void j0(Cp audioAttributes) {
                PlayerEventDispatch.a(this, audioAttributes);
            }

            @Override
            public void k0(RW3 params) {
                PlayerEventDispatch.H(this, params);
            }

            @Override
            public void l0(boolean deviceMuted) {
                PlayerEventDispatch.i(this, deviceMuted);
            }

            @Override
            public void m0(float volume) {
                PlayerEventDispatch.K(this, volume);
            }

            @Override
            public void n(MetadataEntries metadataEntries) {
                PlayerEventDispatch.o(this, metadataEntries);
            }

            @Override
            public void q0(eX3 cueGroup) {
                PlayerEventDispatch.I(this, cueGroup);
            }

            @Override
            public void r0(PlayerEngine player, PlayerEngine.Events events) {
                PlayerEventDispatch.h(this, player, events);
            }

            @Override
            public void t0(boolean playWhenReady, int playbackState) {
                PlayerEventDispatch.v(this, playWhenReady, playbackState);
            }

            @Override
            public void u0(ImageRequest mediaMetaData) {
                PlayerEventDispatch.n(this, mediaMetaData);
            }

            @Override
            public void v0(long systemTimeMs) {
                PlayerEventDispatch.C(this, systemTimeMs);
            }

            @Override
            public void w0(Timeline timeline, int reason) {
                PlayerEventDispatch.G(this, timeline, reason);
            }

            @Override
            public void y0(PlayerEngine.Commands availableCommands) {
                PlayerEventDispatch.c(this, availableCommands);
            }

            @Override
            public void z0(PlaybackException error) {
                PlayerEventDispatch.u(this, error);
            }
        };
    }

    /**
     * Static accessors give the listener and the lambdas access to instance state; getEpisode may
     * return null.
     */
    public static final EpisodeSpoken getEpisode(PodcastPlayer2 podcastPlayer) {
        return podcastPlayer.episode;
    }

    public static final long getSafePosition(PodcastPlayer2 podcastPlayer) {
        return podcastPlayer.computeSafePosition();
    }

    public static final ExoPlayer getPlayer(PodcastPlayer2 podcastPlayer) {
        return podcastPlayer.player;
    }

    public static final void setCachedDuration(PodcastPlayer2 podcastPlayer, long duration) {
        podcastPlayer.cachedDuration = duration;
    }

    /**
     * Returns 0 until bufferStatus exceeds 1, then the larger of the current position and
     * maxPosition; for example, bufferStatus 4, position 30000 and maxPosition 45000 give 45000.
     */
    private final long computeSafePosition() {
        if (bufferStatus > 1) {
            return Math.max(getDuration2(), maxPosition);
        }
        return 0L;
    }

    // 從 XML 資源讀取 <domain> 清單，只在清單為空時載入
    public static final void loadDomains(PodcastPlayer2 podcastPlayer, Context context) {
        try {
            // Only a call that finds the set empty parses the resource, so later calls return at
            // once. A TEXT event is kept when the last START_TAG seen was named domain, and
            // duplicate entries collapse in the set.
            if (podcastPlayer.domains.isEmpty()) {
                XmlPullParser parser = context.getResources().getXml(ResourceIds7.xml.domains);
                int eventType = parser.getEventType();
                String currentTag = "";
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = parser.getName();
                    } else if (eventType == XmlPullParser.TEXT && Intrinsics.areEqual(currentTag, "domain")) {
                        String domain = parser.getText();
                        Set<String> set = podcastPlayer.domains;
                        set.add(domain);
                    }
                    eventType = parser.next();
                }
            }
        } catch (Throwable th) {
            // Parser and resource exceptions leave unwrapped through rethrow, so callers such as
            // release see the original exception.
            throw rethrow(th);
        }
    }

    /**
     * Every call returns the client that httpClientLazy holds, which createHttpClient builds.
     */
    public final OkHttpClient getHttpClient() {
        return (OkHttpClient) httpClientLazy.getValue();
    }

    public static final OkHttpClient createHttpClient() {
        // All six arguments are passed to HttpClientFactory.createDefault as they stand.
        return HttpClientFactory.createDefault(0L, 0L, 0L, 0L, 15, null);
    }

    // 主機不在網域清單內時，將 "http:" 改為 "https:"
    public static final String rewriteUrl(String str, PodcastPlayer2 podcastPlayer) {
        try {
            // The host comes from java.net.URL, so a string that URL cannot parse throws, and
            // rethrow passes the exception on; membership is an exact string match against
            // domains.
            String host = new URL(str).getHost();
            if (podcastPlayer.domains.contains(host)) {
                return str;
            }
            return nI3.z2(str, "http:", "https:", false, 4, null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Call factory handed to the data source in release, so each media request becomes a new Call
     * on the shared client.
     */
    public static final Call createCall(PodcastPlayer2 podcastPlayer2, Request request) {
        return podcastPlayer2.getHttpClient().newCall(request);
    }

    private final void applySpeed(ExoPlayer exoPlayer, PlaybackSpeed playbackSpeed) {
        // Builds new parameters from the speed's rate and carries over the b field of the engine's
        // current f() result, so only the rate comes from playbackSpeed.
        float pitch = exoPlayer.f().b;
        exoPlayer.g(new PlaybackParameters(playbackSpeed.getRate(), pitch));
    }

    @NonNull
    public final PlaybackSpeed getPlaybackSpeed() {
        return speed;
    }

    /**
     * With no engine, the speed is only stored, and release applies it when it builds the next
     * player.
     */
    public final void setPlaybackSpeed(@NonNull PlaybackSpeed speed) {
        ExoPlayer exoPlayer = player;
        if (exoPlayer != null) {
            applySpeed(exoPlayer, speed);
        }
        this.speed = speed;
    }

    @Override
    public void play() {
        // Releases the engine and clears the episode, cached duration and maxPosition;
        // seekPosition is left as it is. skipToNext ends with this call.
        ExoPlayer exoPlayer = player;
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        player = null;
        episode = null;
        cachedDuration = 0;
        maxPosition = 0;
    }

    @Override
    public void seekForward(long seekTime) {
        // Adds seekTime to the current position from getDuration2 and passes the sum with
        // getState() to JX2.C before seeking.
        seekTo(JX2.C(getDuration2() + seekTime, getState()));
    }

    @Override
    public int getPosition() {
        // Returns ExoPlayer.getAudioSessionId, or 0 when no engine exists.
        ExoPlayer exoPlayer = player;
        if (exoPlayer != null) {
            return exoPlayer.getAudioSessionId();
        }
        return 0;
    }

    @Override
    public int getDuration2() {
        PlayerEngine exoPlayer = player;
        // Takes the engine's current position, or 0 with no engine, casts it to int and passes it
        // with getState() to JX2.B.
        return JX2.B((int) (exoPlayer != null ? exoPlayer.getCurrentPosition() : 0L), getState());
    }

    @Override
    public int getState() {
        // A positive cachedDuration wins; otherwise the episode's skipCount is used, or 0 with no
        // episode. For example, a cachedDuration of 120000 returns 120000, while 0 with a
        // skipCount of 5 returns 5.
        Long cachedDuration = this.cachedDuration;
        if (cachedDuration.longValue() <= 0) {
            cachedDuration = null;
        }
        if (cachedDuration != null) {
            return (int) cachedDuration.longValue();
        }
        TrackInfo episode = this.episode;
        return episode != null ? episode.skipCount : 0;
    }

    @Override
    public void release() {
        // After the base release, resets the positions, loads the domain list on the first call,
        // then replaces any old engine with a newly configured one.
        super.release();
        seekPosition = 0;
        maxPosition = 0;
        Context context = PodcastPlayer2.this.context;
        loadDomains(PodcastPlayer2.this, context);
        PodcastPlayer2 podcastPlayer2 = PodcastPlayer2.this;
        String str = "";
        try {
            // Built as package name, slash and versionName, left empty if the package lookup
            // throws, and passed to h on the source factory.
            str = PodcastPlayer2.this.context.getPackageName() + "/" + PodcastPlayer2.this.context.getPackageManager().getPackageInfo(PodcastPlayer2.this.context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        // The old engine is released before the new one replaces it, so at most one engine is held
        // at a time.
        ExoPlayer oldPlayer = PodcastPlayer2.this.player;
        if (oldPlayer != null) {
            oldPlayer.release();
        }
        ExoPlayer player = new ExoPlayer.b(PodcastPlayer2.this.context).L(new androidx.media3.exoplayer.source.w.b(new Tq2.b(request -> createCall(podcastPlayer2, request)).h(str))).w();
        // The same listener instance is attached to each new engine.
        player.A0(playerListener2);
        player.r2(2);
        // Applies the stored speed, which setPlaybackSpeed may have changed while no engine
        // existed.
        applySpeed(player, speed);
        PodcastPlayer2.this.player = player;
    }

    @Override
    public boolean isPlaying() {
        // Returns false whatever the engine's state is.
        return false;
    }

    @Override
    public void pause() {
        // Calls b0(false) on the engine, then reports playback status 2 even when no engine
        // exists.
        PlayerEngine exoPlayer = player;
        if (exoPlayer != null) {
            exoPlayer.b0(false);
        }
        notifyPlaybackStatus(episode, 2);
    }

    @Override
    public void stop() {
        // Reports play started, buffer status 1 and progress 0, then loads the episode into the
        // engine and reports playback status 1; it needs release to have built the engine first.
        notifyPlayStarted(episode);
        notifyBufferStatus(episode, 1);
        notifyBufferProgress(episode, 0);
        // Built from episode.component4(), or from null when there is no episode.
        MediaItem mediaItem = new MediaItem.c().N(episode != null ? episode.component4() : null).a();
        // Re-applies the stored volume to the engine that release just built.
        setVolume(volume);
        PlayerEngine exoPlayer = player;
        if (exoPlayer != null) {
            exoPlayer.L();
        }
        PlayerEngine exoPlayer1 = player;
        if (exoPlayer1 != null) {
            exoPlayer1.S0(mediaItem);
        }
        PlayerEngine exoPlayer2 = player;
        if (exoPlayer2 != null) {
            exoPlayer2.t();
        }
        PlayerEngine exoPlayer3 = player;
        if (exoPlayer3 != null) {
            exoPlayer3.b0(true);
        }
        PlayerEngine exoPlayer4 = player;
        if (exoPlayer4 != null) {
            // Last engine call before the status update, passing the seekPosition that prepare
            // stored.
            exoPlayer4.w(seekPosition);
        }
        notifyPlaybackStatus(episode, 1);
    }

    @Override
    public void resume() {
        PlayerEngine exoPlayer = player;
        if (exoPlayer != null) {
            exoPlayer.b0(true);
        }
        notifyPlaybackStatus(episode, 1);
    }

    @Override
    public void seekRewind(long seekTime) {
        // Subtracts seekTime from the current position and passes the result with 0L to JX2.v
        // before seeking.
        seekTo(JX2.v(getDuration2() - seekTime, 0L));
    }

    @Override
    public void seekTo(long position) {
        PlayerEngine exoPlayer = player;
        if (exoPlayer != null) {
            exoPlayer.w(position);
        }
        // Calls b0(true) again only while playbackStatus is 1.
        if (playbackStatus == 1) {
            PlayerEngine exoPlayer1 = player;
            if (exoPlayer1 != null) {
                exoPlayer1.b0(true);
            }
        }
        // Grows only: with maxPosition at 40000, seeking to 10000 leaves it at 40000.
        maxPosition = Math.max(maxPosition, position);
    }

    @Override
    public void prepare(long seekTime, @Nullable TrackInfo track, boolean startPlayback) {
        // A track of any other type leaves episode null, and stop then builds its media item from
        // null.
        EpisodeSpoken episodeSpoken = track instanceof EpisodeSpoken ? (EpisodeSpoken) track : null;
        if (episodeSpoken != null) {
            // The rewritten URL is stored before release and stop, so stop's media item sees it.
            episodeSpoken.setAudioUrl(rewriteUrl(episodeSpoken.component4(), this));
        }
        episode = episodeSpoken;
        release();
        // Must come after release, which zeroes seekPosition.
        seekPosition = seekTime;
        stop();
        if (!startPlayback) {
            // Playback is started by stop and then paused here, so the item is still loaded and
            // positioned.
            pause();
        }
    }

    @Override
    public void setVolume(float volume) {
        // Stores the volume through the base class, then passes it to the engine's F call when an
        // engine exists.
        super.setVolume(volume);
        PlayerEngine exoPlayer = player;
        if (exoPlayer != null) {
            exoPlayer.F(volume);
        }
    }

    @Override
    public void skipToNext() {
        // Completion, flagged false, is reported only when bufferStatus is at least 2 and
        // playbackStatus is not 0.
        if (bufferStatus >= 2 && playbackStatus != 0) {
            notifyPlayCompleted(episode, computeSafePosition(), getDuration2(), false);
        }
        notifyBufferStatus(episode, 0);
        PlayerEngine exoPlayer = player;
        if (exoPlayer != null) {
            exoPlayer.stop();
        }
        // Releases the engine and clears episode state, so a new prepare is needed before playing
        // again.
        play();
    }

    // 不需宣告即可拋出受檢例外
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no checked exception is
        // declared; the method never returns normally, and the return type only lets callers write
        // throw rethrow(th).
        throw (T) thrown;
    }

    /**
     * Holds no members beyond its constructors.
     */
    public static final class Companion {
        /**
         * Delegates to the no-argument constructor and ignores the marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

}
