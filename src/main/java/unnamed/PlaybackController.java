/*
 * Playback contract: opening a URL yields an AdSong, and the other methods toggle playing, seek in
 * milliseconds, and read or set position and duration.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface PlaybackController {
    @NonNull
    AdSong openSource(@NonNull String url);

    void setPlaying(boolean value);
    boolean isPlaying();

    void seekTo(long timeMillis);

    long getPosition();

    void setPosition(long position);

    long getDuration();
}
