/*
 * Adapts a single ExoPlayer engine to Media3's SimpleBasePlayer, exposing at most one track as a
 * one-entry playlist whose State is rebuilt from cached fields on each getState call. The base
 * class's handle* callbacks drive it: handleSetMediaItems stores the track, handlePrepare replaces
 * the engine through releasePlayer and preparePlayer, handleSetPlayWhenReady resumes or pauses
 * through audio focus, and handleStop and handleRelease end in internalStop. Engine events reach
 * playerListener, which copies state, positions and duration into fields and calls invalidateState
 * so getState is read again. Audio focus loss or a becoming-noisy event pauses or stops according
 * to isPauseEnabled.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import android.media.AudioManager;

import androidx.annotation.OptIn;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ranges.RangesKt;

import kotlin.NoWhenBranchMatchedException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.lanretix.android.UtaPass.data.common.media.audiofocus.AudioFocusListener;
import com.lanretix.android.UtaPass.data.common.media.audiofocus.AudioFocusManager;
import com.lanretix.android.UtaPass.data.common.media.audiofocus.AudioFocusState;
import com.lanretix.android.UtaPass.common.util.KKDebug;

@OptIn(markerClass = UnstableApi.class)
public final class ExoSimplePlayer extends SimpleBasePlayer {
    @NonNull
    public static final Companion Companion = new Companion(null);

    @NonNull
    public static final String TAG = "Media3SimplePlayer";

    /**
     * Current engine; null before the first preparePlayer and after every releasePlayer, which is
     * why each use is null-checked.
     */
    @Nullable
    public ExoPlayer player;
    /**
     * Player.STATE_* value reported by getState: BUFFERING from preparePlayer, IDLE from
     * releasePlayer, and otherwise whatever playerListener last copied.
     */
    public int playbackState;
    /**
     * Clamped to at least 0 in handleSetMediaItems and never updated from playback, so each
     * handlePrepare restarts the track from this same position.
     */
    public long startPositionMs;

    @NonNull
    public final Context context;

    /**
     * Built on the first getAudioFocusHelper call, so the AudioManager lookup happens only when
     * focus or its listener is first touched.
     */
    @NonNull
    public final Lazy audioFocusHelper$delegate = LazyKt.lazy(() -> createAudioFocusHelper(this));

    /**
     * Serialises the engine swap in preparePlayer and releasePlayer; the other fields are read and
     * written without it.
     */
    @NonNull
    public final Object lock = new Object();

    /**
     * Either empty or exactly one entry, rebuilt by updatePlaylist from mediaItem, durationMs and
     * isSeekable.
     */
    @NonNull
    public List<SimpleBasePlayer.MediaItemData> playlist = CollectionsKt.emptyList();

    /**
     * The one track to play; internalStop clears it, so after a stop a prepare finds no track
     * until new items are set.
     */
    @Nullable
    public MediaItem mediaItem;
    /**
     * Milliseconds: seeded from the item's metadata, replaced by the engine duration on READY, and
     * zeroed by releasePlayer.
     */
    public long durationMs;

    /**
     * Extrapolating suppliers hold a snapshot position plus a speed, so getState can report a
     * moving position without polling the engine.
     */
    @NonNull
    public SimpleBasePlayer.PositionSupplier bufferedPosition;

    @NonNull
    public SimpleBasePlayer.PositionSupplier currentPosition;
    /**
     * Rebuilt by buildAvailableCommands whenever isSeekable changes.
     */
    public Player.Commands availableCommands;
    /**
     * Requested play state as getState reports it; a refused focus request resets it to false.
     */
    public boolean playWhenReady;
    /**
     * Chooses what focus loss does: true pauses and keeps the track, false stops and clears it.
     */
    public boolean isPauseEnabled;
    /**
     * Adds the in-item seek command and marks the playlist entry seekable.
     */
    public boolean isSeekable;

    @NonNull
    public final Player.Listener playerListener;

    @NonNull
    public final AudioFocusListener audioFocusListener;

    public ExoSimplePlayer(@NonNull Context context) {
        // Media3 requires calls into the base player, including invalidateState, to come from the
        // thread of this looper, here the main thread.
        super(context.getMainLooper());
        this.context = context;
        this.playbackState = Player.STATE_IDLE;
        this.bufferedPosition = PositionSupplier.getExtrapolating(0L, 1.0f);
        this.currentPosition = PositionSupplier.getExtrapolating(0L, 1.0f);
        // Runs while isSeekable is still false, so the initial command set has no seek command.
        buildAvailableCommands();
        // Mirrors engine events into the cached fields and then calls invalidateState so the base
        // class picks up a fresh getState.
        this.playerListener = new Player.Listener() {
            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                // Copies the engine's flag so getState also reflects changes that originate inside
                // the engine.
                ExoSimplePlayer.this.playWhenReady = playWhenReady;
                ExoSimplePlayer exoSimplePlayer = ExoSimplePlayer.this;
                Player player = exoSimplePlayer.player;
                // The position clock advances only while the engine is ready and playing; the
                // buffered clock is snapshotted at rate 1.0f. Without an engine they fall back to 0.
                SimpleBasePlayer.PositionSupplier currentPosition = PositionSupplier.getExtrapolating(player != null ? player.getCurrentPosition() : 0L, playWhenReady && player != null && player.getPlaybackState() == Player.STATE_READY ? 1.0f : 0f);
                exoSimplePlayer.currentPosition = currentPosition;
                ExoSimplePlayer exoSimplePlayer2 = ExoSimplePlayer.this;
                Player player2 = exoSimplePlayer2.player;
                SimpleBasePlayer.PositionSupplier bufferedPosition = PositionSupplier.getExtrapolating(player2 != null ? player2.getBufferedPosition() : 0L, 1.0f);
                exoSimplePlayer2.bufferedPosition = bufferedPosition;
                ExoSimplePlayer.this.invalidateState();
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                // IDLE and ENDED both skip to the reset at the end, so a finished track is
                // reported as IDLE at position 0, never as ENDED.
                if (state != Player.STATE_IDLE) {
                    if (state == Player.STATE_BUFFERING) {
                        ExoSimplePlayer exoSimplePlayer = ExoSimplePlayer.this;
                        Player player = exoSimplePlayer.player;
                        // Speed 0 freezes the reported position at the snapshot while the engine
                        // buffers.
                        SimpleBasePlayer.PositionSupplier currentPosition = PositionSupplier.getExtrapolating(player != null ? player.getCurrentPosition() : 0L, 0f);
                        exoSimplePlayer.currentPosition = currentPosition;
                        ExoSimplePlayer exoSimplePlayer2 = ExoSimplePlayer.this;
                        Player player2 = exoSimplePlayer2.player;
                        SimpleBasePlayer.PositionSupplier bufferedPosition = PositionSupplier.getExtrapolating(player2 != null ? player2.getBufferedPosition() : 0L, 1.0f);
                        exoSimplePlayer2.bufferedPosition = bufferedPosition;
                        // BUFFERING also makes getState report isLoading as true.
                        ExoSimplePlayer.this.playbackState = Player.STATE_BUFFERING;
                        ExoSimplePlayer.this.updatePlaylist();
                        ExoSimplePlayer.this.invalidateState();
                        return;
                    }
                    if (state == Player.STATE_READY) {
                        ExoSimplePlayer exoSimplePlayer3 = ExoSimplePlayer.this;
                        Player player3 = exoSimplePlayer3.player;
                        // On READY the position clock runs at 1.0 only if the engine's own
                        // playWhenReady is set; otherwise it stays at the snapshot.
                        SimpleBasePlayer.PositionSupplier currentPosition2 = PositionSupplier.getExtrapolating(player3 != null ? player3.getCurrentPosition() : 0L, player3 != null && player3.getPlayWhenReady() ? 1.0f : 0f);
                        exoSimplePlayer3.currentPosition = currentPosition2;
                        ExoSimplePlayer exoSimplePlayer4 = ExoSimplePlayer.this;
                        Player player4 = exoSimplePlayer4.player;
                        SimpleBasePlayer.PositionSupplier bufferedPosition2 = PositionSupplier.getExtrapolating(player4 != null ? player4.getBufferedPosition() : 0L, 1.0f);
                        exoSimplePlayer4.bufferedPosition = bufferedPosition2;
                        ExoSimplePlayer exoSimplePlayer5 = ExoSimplePlayer.this;
                        Player playerEngine = exoSimplePlayer5.player;
                        // An unknown duration from the engine, C.TIME_UNSET, is negative and is
                        // clamped to 0 here.
                        exoSimplePlayer5.durationMs = playerEngine != null ? RangesKt.coerceAtLeast(playerEngine.getDuration(), 0L) : 0L;
                        ExoSimplePlayer.this.playbackState = Player.STATE_READY;
                        ExoSimplePlayer.this.updatePlaylist();
                        ExoSimplePlayer.this.invalidateState();
                        return;
                    }
                    // Any other value only refreshes the playlist and state, leaving playbackState
                    // and the clocks as they were.
                    if (state != Player.STATE_ENDED) {
                        ExoSimplePlayer.this.updatePlaylist();
                        ExoSimplePlayer.this.invalidateState();
                        return;
                    }
                }
                // Both clocks restart from 0 and the state returns to IDLE, with the engine itself
                // left in place.
                ExoSimplePlayer.this.currentPosition = PositionSupplier.getExtrapolating(0L, 1.0f);
                ExoSimplePlayer.this.bufferedPosition = PositionSupplier.getExtrapolating(0L, 1.0f);
                ExoSimplePlayer.this.playbackState = Player.STATE_IDLE;
                ExoSimplePlayer.this.updatePlaylist();
                ExoSimplePlayer.this.invalidateState();
            }
        };
        this.audioFocusListener = new AudioFocusListener() {
            @Override
            public void onAudioFocusChange(@NonNull AudioFocusState state) {
                // GAIN only logs; playback is not resumed automatically after focus returns.
                switch (state) {
                    case GAIN:
                        KKDebug.d(ExoSimplePlayer.TAG, "Audio focus gained");
                        return;
                    case LOSS:
                    case LOSS_TRANSIENT:
                    case LOSS_TRANSIENT_CAN_DUCK:
                        KKDebug.d(ExoSimplePlayer.TAG, "Audio focus lost: " + state);
                        handleFocusLoss();
                        return;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }

            @Override
            public void onBecomingNoisy() {
                KKDebug.d(ExoSimplePlayer.TAG, "Audio focus becoming noisy");
                handleFocusLoss();
            }

            // internalPause keeps the engine and the track, while internalStop releases the engine
            // and clears mediaItem, so resuming then needs new items.
            public final void handleFocusLoss() {
                if (ExoSimplePlayer.this.isPauseEnabled) {
                    ExoSimplePlayer.this.internalPause();
                } else {
                    ExoSimplePlayer.this.internalStop();
                }
            }
        };
    }

    /**
     * Builds the focus manager from the owner's context and the system AudioManager; called once
     * through the lazy delegate.
     */
    public static final AudioFocusManager createAudioFocusHelper(ExoSimplePlayer owner) {
        return new AudioFocusManager(owner.context, (AudioManager) owner.context.getSystemService(Context.AUDIO_SERVICE));
    }

    @Override
    @NonNull
    public ListenableFuture<?> handlePrepare() {
        KKDebug.d(TAG, "handlePrepare");
        // releasePlayer zeroes durationMs, so the known value is saved and restored to keep a
        // metadata duration across a re-prepare.
        long knownDurationMs = this.durationMs;
        releasePlayer();
        this.durationMs = knownDurationMs;
        // Publishes the entry with its saved duration before the new engine reports anything.
        updatePlaylist();
        MediaItem mediaItem = this.mediaItem;
        if (mediaItem != null) {
            KKDebug.d(TAG, "handlePrepare: track=" + mediaItem.mediaId + ", startPositionMs=" + this.startPositionMs);
            // The new engine starts at the stored start position, for example 30000 ms if that was
            // passed to setMediaItems.
            preparePlayer(mediaItem, this.startPositionMs);
        } else {
            KKDebug.d(TAG, "handlePrepare: no track set");
        }
        invalidateState();
        // All work is synchronous, so an already completed future is returned.
        return Futures.immediateVoidFuture();
    }

    /**
     * Rebuilds the single-entry playlist from the current fields and logs the first entry; callers
     * invalidateState afterwards to publish it.
     */
    public final void updatePlaylist() {
        MediaItem mediaItem = this.mediaItem;
        List<SimpleBasePlayer.MediaItemData> list;
        // durationMs is converted to microseconds for the playlist entry
        if (mediaItem == null || (list = CollectionsKt.listOf(new SimpleBasePlayer.MediaItemData.Builder(mediaItem).setMediaMetadata(buildMediaMetadata(mediaItem, this.durationMs)).setMediaItem(normalizeMediaItem(mediaItem)).setIsSeekable(this.isSeekable).setDurationUs(this.durationMs * 1000).build())) == null) {
            // No track gives an empty playlist.
            list = CollectionsKt.emptyList();
        }
        this.playlist = list;
        int size = list.size();
        // The rest only gathers the first entry's URI and metadata duration for the log line.
        SimpleBasePlayer.MediaItemData first = CollectionsKt.firstOrNull(this.playlist);
        Long duration = null;
        MediaItem firstItem;
        MediaItem.LocalConfiguration config;
        Uri uri;
        if (first != null && (firstItem = first.mediaItem) != null && (config = firstItem.localConfiguration) != null) {
            uri = config.uri;
        } else {
            uri = null;
        }
        SimpleBasePlayer.MediaItemData firstData = CollectionsKt.firstOrNull(this.playlist);
        if (firstData != null) {
            MediaMetadata imageRequest = firstData.mediaMetadata;
            if (imageRequest != null) {
                duration = imageRequest.durationMs;
            }
        }
        KKDebug.d(TAG, "updatePlaylist: size=" + size + ", Track(uri=" + uri + ", durationMs=" + duration + ")");
    }

    @Override
    @NonNull
    public ListenableFuture<?> handleRelease() {
        KKDebug.d(TAG, "handleRelease");
        // Release is treated exactly like stop: engine released, focus abandoned, track cleared.
        internalStop();
        return Futures.immediateVoidFuture();
    }

    @Override
    @NonNull
    public ListenableFuture<?> handleSeek(int mediaItemIndex, long positionMs, int seekCommand) {
        // Other seek commands are ignored
        if (seekCommand == Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM) {
            // Only positionMs is used; mediaItemIndex is ignored because the playlist has at most
            // one entry, and the cached position is left unchanged here.
            Player playerEngine = this.player;
            if (playerEngine != null) {
                playerEngine.seekTo(positionMs);
            }
        }
        return Futures.immediateVoidFuture();
    }

    @Override
    @NonNull
    public ListenableFuture<?> handleSetMediaItems(@NonNull List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
        KKDebug.d(TAG, "handleSetMediaItems: startIndex=" + startIndex + ", startPositionMs=" + startPositionMs);
        // A negative startIndex is clamped to 0 and an index past the end falls back to the first
        // item; with 3 items and startIndex 5 the first one is used, and an empty list changes
        // nothing.
        MediaItem mediaItem = CollectionsKt.getOrNull(mediaItems, RangesKt.coerceAtLeast(startIndex, 0));
        if (mediaItem == null && (mediaItem = CollectionsKt.firstOrNull(mediaItems)) == null) {
            return Futures.immediateVoidFuture();
        }
        this.mediaItem = mediaItem;
        this.startPositionMs = RangesKt.coerceAtLeast(startPositionMs, 0L);
        Long metadataDurationMs = mediaItem.mediaMetadata.durationMs;
        // Without a metadata duration this is 0 until the engine reports READY.
        this.durationMs = metadataDurationMs != null ? metadataDurationMs.longValue() : 0L;
        // Setting items builds no engine; playback needs a following prepare.
        updatePlaylist();
        invalidateState();
        return Futures.immediateVoidFuture();
    }

    @Override
    @NonNull
    public ListenableFuture<?> handleSetPlayWhenReady(boolean playWhenReady) {
        KKDebug.d(TAG, "handleSetPlayWhenReady: playWhenReady=" + playWhenReady);
        // Both branches update the flag and engine synchronously before the completed future is
        // returned.
        if (playWhenReady) {
            internalResume();
        } else {
            internalPause();
        }
        return Futures.immediateVoidFuture();
    }

    @Override
    @NonNull
    public ListenableFuture<?> handleStop() {
        KKDebug.d(TAG, "handleStop");
        internalStop();
        return Futures.immediateVoidFuture();
    }

    public final AudioFocusManager getAudioFocusHelper() {
        return (AudioFocusManager) this.audioFocusHelper$delegate.getValue();
    }

    @Override
    @NonNull
    public SimpleBasePlayer.State getState() {
        // Repeat off, shuffle off and index 0 are fixed because the playlist holds at most one
        // entry; isLoading follows BUFFERING, and the play-when-ready reason is always reported as
        // a user request.
        return new SimpleBasePlayer.State.Builder().setPlaybackState(this.playbackState).setRepeatMode(Player.REPEAT_MODE_OFF).setShuffleModeEnabled(false).setAvailableCommands(this.availableCommands).setIsLoading(this.playbackState == Player.STATE_BUFFERING).setPlayWhenReady(this.playWhenReady, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST).setPlaylist(this.playlist).setCurrentMediaItemIndex(0).setContentPositionMs(this.currentPosition).setContentBufferedPositionMs(this.bufferedPosition).build();
    }

    /**
     * Copies only the media id, a URI and the metadata into a fresh item, so any other settings of
     * the original item are absent from the playlist entry.
     */
    public final MediaItem normalizeMediaItem(MediaItem item) {
        MediaItem.Builder builder = new MediaItem.Builder().setMediaId(item.mediaId);
        MediaItem.LocalConfiguration config = item.localConfiguration;
        Uri uri;
        if (config == null || (uri = config.uri) == null) {
            // Fall back to the request URI, then to an empty URI
            uri = item.requestMetadata.mediaUri;
            if (uri == null) {
                uri = Uri.EMPTY;
            }
        }
        return builder.setUri(uri).setMediaMetadata(item.mediaMetadata).build();
    }

    /**
     * Keeps title, artist, artwork URI and album title and sets the duration from durationMs; a
     * null track yields metadata carrying only the duration.
     */
    public final MediaMetadata buildMediaMetadata(MediaItem track, long durationMs) {
        return new MediaMetadata.Builder().setTitle(track != null && track.mediaMetadata != null ? track.mediaMetadata.title : null).setArtist(track != null && track.mediaMetadata != null ? track.mediaMetadata.artist : null).setArtworkUri(track != null && track.mediaMetadata != null ? track.mediaMetadata.artworkUri : null).setAlbumTitle(track != null && track.mediaMetadata != null ? track.mediaMetadata.albumTitle : null).setDurationMs(durationMs).build();
    }

    /**
     * Focus is abandoned on every pause, so the next resume must hold or request it again.
     */
    public final void internalPause() {
        KKDebug.d(TAG, "internalPause");
        this.playWhenReady = false;
        Player playerEngine = this.player;
        if (playerEngine != null) {
            playerEngine.setPlayWhenReady(false);
        }
        getAudioFocusHelper().abandonAudioFocus();
        invalidateState();
    }

    /**
     * With no engine only the flag is set, and preparePlayer applies it later. Otherwise focus
     * already held or newly granted starts the engine, while a refused request keeps it paused and
     * clears the flag.
     */
    public final void internalResume() {
        KKDebug.d(TAG, "internalResume");
        this.playWhenReady = true;
        if (this.player != null) {
            if (getAudioFocusHelper().getAudioFocusState() == AudioFocusState.GAIN) {
                Player playerEngine = this.player;
                if (playerEngine != null) {
                    playerEngine.setPlayWhenReady(true);
                }
                this.playWhenReady = true;
            } else if (getAudioFocusHelper().requestAudioFocus()) {
                Player playerEngine = this.player;
                if (playerEngine != null) {
                    playerEngine.setPlayWhenReady(true);
                }
                this.playWhenReady = true;
            } else {
                Player playerEngine = this.player;
                if (playerEngine != null) {
                    playerEngine.setPlayWhenReady(false);
                }
                this.playWhenReady = false;
            }
        }
        invalidateState();
    }

    /**
     * After a stop or release, setMediaItems must run again before a prepare can play anything.
     */
    public final void internalStop() {
        KKDebug.d(TAG, "internalStop");
        Player playerEngine = this.player;
        if (playerEngine != null) {
            // The engine is stopped before releasePlayer detaches the listener and releases it.
            playerEngine.stop();
        }
        releasePlayer();
        getAudioFocusHelper().abandonAudioFocus();
        this.playWhenReady = false;
        this.mediaItem = null;
        updatePlaylist();
        invalidateState();
    }

    /**
     * Called from handlePrepare after releasePlayer. Registers the focus listener, reports
     * BUFFERING at the start position, builds and prepares a paused engine, then applies
     * playWhenReady through the same focus check as internalResume.
     */
    public final void preparePlayer(MediaItem track, long startPositionMs) {
        synchronized (this.lock) {
            // Paired with the removal in releasePlayer, giving one focus-listener registration per
            // engine.
            getAudioFocusHelper().addListener(this.audioFocusListener);
            this.currentPosition = PositionSupplier.getExtrapolating(startPositionMs, 1.0f);
            this.bufferedPosition = PositionSupplier.getExtrapolating(0L, 1.0f);
            this.playbackState = Player.STATE_BUFFERING;
            // The engine's own noisy handling is off, so onBecomingNoisy in audioFocusListener
            // covers that case; WAKE_MODE_NETWORK holds wake and Wi-Fi locks while playing.
            ExoPlayer exoPlayer = new ExoPlayer.Builder(this.context).setHandleAudioBecomingNoisy(false).setWakeMode(C.WAKE_MODE_NETWORK).build();
            exoPlayer.addListener(this.playerListener);
            exoPlayer.setMediaItem(track);
            // The start position is clamped again, since callers other than handlePrepare could
            // pass a negative value.
            exoPlayer.seekTo(RangesKt.coerceAtLeast(startPositionMs, 0L));
            exoPlayer.setVolume(1.0f);
            // The engine starts with setPlayWhenReady(false) and is switched to true only after the
            // focus check below.
            exoPlayer.setPlayWhenReady(false);
            exoPlayer.prepare();
            // The field is set only after prepare, while the lock is still held.
            this.player = exoPlayer;
            if (this.playWhenReady) {
                if (getAudioFocusHelper().getAudioFocusState() == AudioFocusState.GAIN) {
                    Player playerEngine = this.player;
                    if (playerEngine != null) {
                        playerEngine.setPlayWhenReady(true);
                    }
                } else if (getAudioFocusHelper().requestAudioFocus()) {
                    Player playerEngine = this.player;
                    if (playerEngine != null) {
                        playerEngine.setPlayWhenReady(true);
                    }
                } else {
                    Player playerEngine = this.player;
                    if (playerEngine != null) {
                        playerEngine.setPlayWhenReady(false);
                    }
                    this.playWhenReady = false;
                }
            } else {
                exoPlayer.setPlayWhenReady(false);
            }
        }
    }

    /**
     * Works with no engine too, then only the resets run. The listener is removed before release
     * so the old engine cannot overwrite the reset fields.
     */
    public final void releasePlayer() {
        synchronized (this.lock) {
            Player playerEngine = this.player;
            if (playerEngine != null) {
                playerEngine.removeListener(this.playerListener);
            }
            ExoPlayer exoPlayer = this.player;
            if (exoPlayer != null) {
                exoPlayer.release();
            }
            this.player = null;
            this.playbackState = Player.STATE_IDLE;
            this.currentPosition = PositionSupplier.getExtrapolating(0L, 1.0f);
            this.bufferedPosition = PositionSupplier.getExtrapolating(0L, 1.0f);
            this.durationMs = 0L;
            // The focus listener stays registered only while an engine exists.
            getAudioFocusHelper().removeListener(this.audioFocusListener);
        }
    }

    /**
     * Fixed basic command set; COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM is added only when isSeekable,
     * and without it the base player does not forward seeks to handleSeek.
     */
    public final void buildAvailableCommands() {
        Player.Commands.Builder builder = new Player.Commands.Builder().add(Player.COMMAND_STOP).add(Player.COMMAND_PLAY_PAUSE).add(Player.COMMAND_RELEASE).add(Player.COMMAND_GET_METADATA).add(Player.COMMAND_GET_CURRENT_MEDIA_ITEM).add(Player.COMMAND_GET_TIMELINE).add(Player.COMMAND_SET_MEDIA_ITEM).add(Player.COMMAND_PREPARE);
        if (this.isSeekable) {
            builder.add(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM);
        }
        this.availableCommands = builder.build();
    }

    /**
     * Only updates the field; it takes effect at the next focus loss or noisy event.
     */
    public final void updateIsPauseEnabled(boolean isEnablePause) {
        KKDebug.d(TAG, "updateIsEnablePause: isEnablePause=" + isEnablePause);
        if (this.isPauseEnabled != isEnablePause) {
            this.isPauseEnabled = isEnablePause;
        }
    }

    /**
     * On a change, rebuilds the commands and the playlist entry and publishes a new state; an
     * unchanged value only logs.
     */
    public final void updateIsSeekable(boolean isSeekable) {
        KKDebug.d(TAG, "updateIsSeekable: isSeekable=" + isSeekable);
        if (this.isSeekable != isSeekable) {
            this.isSeekable = isSeekable;
            buildAvailableCommands();
            updatePlaylist();
            invalidateState();
        }
    }

    /**
     * Holds no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
