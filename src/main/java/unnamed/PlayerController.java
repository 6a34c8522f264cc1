/*
 * Contract for a player that callers drive with transport commands, queue edits and position
 * queries. Methods that take a Continuation and return Object are Kotlin suspend functions. Java
 * callers receive either the result or the coroutine suspension marker, and must supply a
 * continuation that receives the later result.
 */
package unnamed;

import javax.crypto.Cipher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper;

public interface PlayerController {

  /**
   * Takes a nullable Cipher, so implementations must handle a missing one.
   */
  @Nullable
  Object loadEncryptedChunk(
      @NotNull TrackInfo audioInfo,
      int index,
      @Nullable Cipher cipher,
      boolean play,
      @NotNull Continuation<? super Unit> continuation);

  @Nullable
  Object getCurrentStreamUrl(@NotNull Continuation<? super Unit> continuation);

  long getBufferedPosition();

  long getCurrentPosition();

  long getDuration();

  void replay();

  void skipToNext();

  void stop();

  void pause();

  void play();

  @Nullable
  Object seekTo(long position, @NotNull Continuation<? super Unit> continuation);

  void startPlayback();

  void stopPlayback();

  void release();

  void resume();

  void setAudioEffect(@Nullable PlaybackListener playbackListener);

  void setListener(@Nullable PlayerStatusListener listener);

  /**
   * Accepts a null playlist even though getPlaylist is declared non-null, so implementations must
   * still return a value after a null is set.
   */
  @Nullable
  Object setPlaylist(@Nullable PlaylistWrapper playlist, boolean play, @NotNull Continuation<? super Unit> continuation);

  @Nullable
  Object setPosition(long position, @NotNull Continuation<? super Unit> continuation);

  void playRange(@Nullable TrackInfo audioInfo, long fromMs, long toMs, boolean force);

  void setCurrentSong(@Nullable TrackInfo audioInfo);

  void setNextSong(@Nullable TrackInfo audioInfo);

  void enqueue(@Nullable Integer position, @Nullable TrackInfo audioInfo, long fromMs, long toMs);

  long getStartPosition();

  long getEndPosition();

  long getSeekPosition();

  /**
   * Nullable, unlike the non-null state getters below, so having no current track is a valid state
   * that callers must handle.
   */
  @Nullable
  TrackInfo getCurrentSong();

  boolean isPlaying();

  boolean isRepeating();

  boolean isShuffling();

  @NotNull
  PlaybackPlayer.PlaybackState getRepeatMode();

  @Nullable
  Object skipToPrevious(@NotNull Continuation<? super Unit> continuation);

  @Nullable
  Object fastForward(@NotNull Continuation<? super Unit> continuation);

  @Nullable
  Object skipToStart(@NotNull Continuation<? super Unit> continuation);

  @NotNull
  PlaybackPlayer.LoadState getPlayerState();

  @Nullable
  Object skipTo(long position, @NotNull Continuation<? super Unit> continuation);

  @NotNull
  PlaybackPlayer.TransportCommand getErrorState();

  @NotNull
  PlaylistWrapper getPlaylist();

  float getVolume();
}
