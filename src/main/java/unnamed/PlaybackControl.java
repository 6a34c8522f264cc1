/*
 * Playback contract covering position, duration, speed, repeat and stop. It also creates or
 * updates an r43 resource for a wp1 track and notifies a Listener of track changes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PlaybackControl {
  void setRepeatMode(int repeatMode);

  void stop();

  void setSpeed(float playbackSpeed);

  long getPosition();

  long getDuration();

  @Nullable
  r43<?> createTrack(@NonNull wp1 track);

  void setListener(@NonNull Listener listener);

  @Nullable
  r43<?> updateTrack(@NonNull wp1 track, @Nullable r43<?> resource);

  interface Listener {
    void onTrackChanged(@NonNull r43<?> resource);
  }
}
