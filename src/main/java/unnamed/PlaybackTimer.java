/*
 * Contract for a playback clock. It reports duration and position, tracks whether it is playing,
 * and lets callers set the playing flag, the position and a start position.
 */
package unnamed;

public interface PlaybackTimer {
   long getDuration();

   long getPosition();

   boolean isPlaying();

   void setPlaying(boolean playing);

   void setPosition(long position);

   void setStartPosition(long startPosition);
}
