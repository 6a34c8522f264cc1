/*
 * Plays one StreamAudio track through an ExoPlayer whose media is fetched with an OkHttp client,
 * turning player callbacks into AudioPlayer notifications. prepare is the entry point: it stores
 * the track, calls release to build a new player and attach playerListener3, calls stop to load
 * the track's URL and start it, and calls pause when auto-play is off. player and currentTrack are
 * shared by all methods and set back to null by releasePlayer, which both play and skipToNext
 * reach.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

import okhttp3.OkHttpClient;
import androidx.media3.common.util.UnstableApi;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.common.util.KKDebug;

@UnstableApi
public class ExoPlayerPlayback extends AudioPlayer {

    public static final String TAG = "nb4";
    public ExoPlayer player;
    public StreamAudio currentTrack;
    public boolean reloadPending = false;

    public final PlayerEngine.PlayerEngineListener playerListener3 = new PlayerEngine.PlayerEngineListener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            KKDebug.d(TAG, "playbackState:" + playbackState);
            // Map the player state to a buffer status
            switch (playbackState) {
                // State 3 reports buffer status 4, state 2 reports 2, state 1 reports 0, and state
                // 4 reports 0 and then a completed play with the player's duration as both time
                // arguments; any other state is only logged.
                case 3:
                    notifyBufferStatus(currentTrack, 4);
                    break;

                case 2:
                    notifyBufferStatus(currentTrack, 2);
                    break;

                case 4:
                    notifyBufferStatus(currentTrack, 0);
                    notifyPlayCompleted(currentTrack, player.getDuration(), player.getDuration(), true);
                    break;

                case 1:
                    notifyBufferStatus(currentTrack, 0);
                    break;
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            KKDebug.i(TAG + " onPlayerError: " + error.toString());
            // For error code 1002 the current track is loaded and started again through stop on
            // the same player, with no error notification.
            if (error.X == 1002) {
                // Start the current track again for this error code
                stop();
                return;
            }
            // Other errors report -1 with the current position passed twice, since getDuration2
            // returns the player's current position, and then skipToNext tears the player down.
            notifyError(-1, currentTrack, getDuration2(), getDuration2());
            restoreSeekPosition();
            skipToNext();
        }
    };
    public OkHttpClient httpClient;

    public ExoPlayerPlayback(Context context, AudioManager audioManager, DeviceInfo deviceManager) {
        super(context, audioManager, deviceManager);
        this.context = context;
        httpClient = HttpClientProvider.getClient();
    }

    /**
     * Afterwards isPlaying2 returns false and getDuration2 and getState return 0 until release
     * builds a new player.
     */
    public final void releasePlayer() {
        currentTrack = null;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public final boolean isPlaying2() {
        if (player == null) {
            return false;
        } else {
            return player.x0();
        }
    }

    /**
     * Reports playback status 0 for the current track only when reloadPending is true; the field
     * starts false.
     */
    public final void restoreSeekPosition() {
        if (reloadPending) {
            notifyPlaybackStatus(currentTrack, 0);
        }
    }

    @Override
    public void play() {
        // Only drops the player and the current track; a later prepare is needed before anything
        // plays again.
        releasePlayer();
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void pause() {
        KKDebug.i(TAG + " pause:" + isPlaying2());
        if (player == null) {
            return;
        }
        player.b0(false);
        notifyPlaybackStatus(currentTrack, 2);
    }

    @Override
    public void release() {
        super.release();
        // An existing player is released before being replaced, and the new one is built around an
        // OkHttpSource.Factory using httpClient, so track data is fetched through that client.
        if (player != null) {
            player.release();
        }
        player = new ExoPlayer.b(context)
                .L(new androidx.media3.exoplayer.source.w.b(new OkHttpSource.Factory(httpClient)))
                .w();
        player.A0(playerListener3);
    }

    @Override
    public void stop() {
        // Needs currentTrack and player to be set, which prepare ensures by calling release first.
        Uri track = Uri.parse(currentTrack.url);
        KKDebug.i(TAG + " ready to play: " + track);
        // Listeners get the start notice, buffer status 1 and progress 0 before the player is
        // touched, so they see these even when loading then fails.
        notifyPlayStarted(currentTrack);
        notifyBufferStatus(currentTrack, 1);
        notifyBufferProgress(currentTrack, 0);
        try {
            MediaItem mediaItem = MediaItem.fromUri(track);
            // Reapplies the stored volume, which setVolume also passes on to the current player.
            setVolume(this.volume);
            this.player.L();
            this.player.S0(mediaItem);
            this.player.t();
            this.player.b0(true);
            notifyPlaybackStatus(currentTrack, 1);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            notifyError(-1, currentTrack, getDuration2(), getDuration2());
            restoreSeekPosition();
            skipToNext();
        }
    }

    @Override
    public void resume() {
        KKDebug.i(TAG + " resume: " + isPlaying2());
        // Returns early when there is no player or when isPlaying2 already reports true, so no
        // status 1 notification is sent in those cases.
        if (player == null || isPlaying2())
            return;
        player.b0(true);
        notifyPlaybackStatus(currentTrack, 1);
    }

    @Override
    public void seekTo(long msec) {
    }

    @Override
    public void prepare(long startPosition, TrackInfo trackInfo, boolean isAutoPlay) {
        // The cast needs every TrackInfo passed here to be a StreamAudio; any other type throws
        // ClassCastException before the old player is released.
        currentTrack = (StreamAudio) trackInfo;
        // Order matters: release builds the player that stop uses, and pause runs after stop, so a
        // track prepared with isAutoPlay false ends by reporting status 2 after status 1.
        release();
        stop();
        if (!isAutoPlay) {
            pause();
        }
    }

    @Override
    public int getPosition() {
        return 0;
    }

    @Override
    public int getDuration2() {
        // Returns the player's current position in milliseconds cast to int, or 0 when there is no
        // player.
        if (this.player == null)
            return 0;
        return (int) this.player.getCurrentPosition();
    }

    @Override
    public int getState() {
        if (this.player == null)
            return 0;
        return this.currentTrack.state;
    }

    @Override
    public void setVolume(float volume) {
        super.setVolume(volume);
        if (player != null) {
            player.F(volume);
        }
    }

    @Override
    public void skipToNext() {
        KKDebug.i(TAG + "stop");
        if (this.player != null) {
            // The player is stopped before reset and releasePlayer run, which leave both player
            // and currentTrack null.
            this.player.stop();
        }
        reset();
        releasePlayer();
    }
}
