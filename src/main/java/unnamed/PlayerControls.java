/*
 * Declares player controls: listener and completion-listener registration, a task deferred until
 * ready, playback queries, and pause, seek and volume commands. Positions and durations are
 * annotated as non-negative, and volume as 0 to 1.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface PlayerControls {
  void addListener(@NonNull Acceptor<PlayerControls> listener);

  void removeListener(@NonNull Acceptor<PlayerControls> listener);

  void addCompletionListener(@NonNull Acceptor<PlayerControls> listener);

  void removeCompletionListener(@NonNull Acceptor<PlayerControls> listener);

  void runWhenReady(@NonNull Runnable task);

  boolean isPlaying();

  @IntRange(from = 0L)
  long getDuration();

  @IntRange(from = 0L)
  long getPosition();

  @FloatRange(from = 0.0, to = 1.0)
  float getVolume();

  void pause();

  void seekTo(@IntRange(from = 0L) long position);

  void setVolume(@FloatRange(from = 0.0, to = 1.0) float volume);
}
