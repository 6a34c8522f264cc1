/*
 * Adapts MiddlePlayer2 to the PlaybackPlayer interface by passing each call to one injected
 * MiddlePlayer2 and returning its result unchanged. The class keeps no state besides that
 * reference, so playback state, listeners and the queue all live in the wrapped player. Methods
 * that take non-null object arguments first check them with Intrinsics.checkNotNullParameter,
 * which throws a NullPointerException naming the parameter before anything is forwarded.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;

/**
 * Implementation of {@link PlaybackPlayer} that forwards the API calls to {@link MiddlePlayer2}.
 *
 */
public final class MiddlePlayerForwarder implements PlaybackPlayer {

  /**
   * The only field; it is final and set once in the constructor, so every call on this object
   * reaches the same player.
   */
  @NonNull
  public final MiddlePlayer2 middlePlayer;

  @Inject
  public MiddlePlayerForwarder(@NonNull final MiddlePlayer2 mainMiddlePlayer) {
    // Throws a NullPointerException naming "mainMiddlePlayer" on null, so the field is never null
    // after construction.
    Intrinsics.checkNotNullParameter(mainMiddlePlayer, "mainMiddlePlayer");
    middlePlayer = mainMiddlePlayer;
  }

  @Override
  public boolean isReady() {
    return middlePlayer.isReady();
  }

  @Override
  public void prepare() {
    middlePlayer.prepare();
  }

  @Override
  public void playNext() {
    middlePlayer.playNext();
  }

  @Override
  public void playPrevious() {
    middlePlayer.playPrevious();
  }

  /**
   * Null passes straight through; the annotation only repeats the contract of the wrapped player.
   */
  @Nullable
  @Override
  public TrackInfo getCurrentTrack() {
    return middlePlayer.getCurrentTrack();
  }

  @Override
  public void skipToNext() {
    middlePlayer.skipToNext();
  }

  /**
   * Forwards the same four arguments to MiddlePlayer2.playPlaylistTrack; playTrack below has the
   * same signature but calls a different method on the wrapped player, so the two are not
   * interchangeable.
   */
  @Override
  @Obsolete(message = "Use MiddlePlayer.playTrack(TrackIndex, StartPosition, IsPlayWhenReady)")
  public void playPlaylistTrack(
      @NonNull PlaylistWrapper playlistWrapper, int queueIndex, int trackIndex, boolean canShuffle) {
    Intrinsics.checkNotNullParameter(playlistWrapper, "playlistWrapper");
    middlePlayer.playPlaylistTrack(playlistWrapper, queueIndex, trackIndex, canShuffle);
  }

  /**
   * Returns a SeparateRepeatMode, the same type setQueue accepts, so a value read here can be
   * passed back to setQueue.
   */
  @NonNull
  @Override
  public SeparateRepeatMode getQueue() {
    return middlePlayer.getQueue();
  }

  @Override
  public long getBufferedPosition() {
    return middlePlayer.getBufferedPosition();
  }

  /**
   * All three values reach the wrapped player unchanged; no range check on repeatModeIndex or
   * actionMode is made here.
   */
  @Override
  public void setPlaybackMode(int repeatModeIndex, int actionMode, boolean isPremiumUser) {
    middlePlayer.setPlaybackMode(repeatModeIndex, actionMode, isPremiumUser);
  }

  /**
   * Listeners are registered on the wrapped player, not kept here, so clearListeners clears
   * whatever that player holds.
   */
  @Override
  public void addListener(@NonNull PlayerEventListener callback) {
    Intrinsics.checkNotNullParameter(callback, "callback");
    middlePlayer.addListener(callback);
  }

  @Override
  public void clearListeners() {
    middlePlayer.clearListeners();
  }

  @NonNull
  @Override
  public PlaybackPlayer.PositionInfo getPositionInfo() {
    return middlePlayer.getPositionInfo();
  }

  @Override
  public int getRepeatMode() {
    return middlePlayer.getRepeatMode();
  }

  @Override
  public long getContentPosition() {
    return middlePlayer.getContentPosition();
  }

  @Override
  public long getDuration() {
    return middlePlayer.getDuration();
  }

  @Override
  public long getPosition() {
    return middlePlayer.getPosition();
  }

  @Override
  public void removeListener(@NonNull PlayerEventListener callback) {
    Intrinsics.checkNotNullParameter(callback, "callback");
    middlePlayer.removeListener(callback);
  }

  /**
   * Times in ms are passed as given; nothing is converted or clamped here, so valid ranges are
   * whatever the wrapped player accepts.
   */
  @Override
  public void seekToPosition(long ms) {
    middlePlayer.seekToPosition(ms);
  }

  @Override
  public boolean isPlaying() {
    return middlePlayer.isPlaying();
  }

  @Nullable
  @Override
  public Playlist getPlaylist() {
    return middlePlayer.getPlaylist();
  }

  @Override
  public void clearQueue() {
    middlePlayer.clearQueue();
  }

  @NonNull
  @Override
  public PlayMode getPlaybackParameters() {
    return middlePlayer.getPlaybackParameters();
  }

  /**
   * The return type is PlaylistTrack despite the method name; a null from the wrapped player is
   * returned as is.
   */
  @Nullable
  @Override
  public PlaylistTrack getPlaybackError() {
    return middlePlayer.getPlaybackError();
  }

  @Override
  public void setPlaybackParameters(@NonNull PlayMode playMode) {
    Intrinsics.checkNotNullParameter(playMode, "playMode");
    middlePlayer.setPlaybackParameters(playMode);
  }

  /**
   * setSeekPosition, seekToPosition and setStartPosition each map to the MiddlePlayer2 method of
   * the same name; none of them combine or reorder calls.
   */
  @Override
  public void setSeekPosition(long ms) {
    middlePlayer.setSeekPosition(ms);
  }

  @Override
  public void setQueue(@NonNull SeparateRepeatMode repeatMode) {
    Intrinsics.checkNotNullParameter(repeatMode, "repeatMode");
    middlePlayer.setQueue(repeatMode);
  }

  /**
   * Checks playlistWrapper, then forwards all four arguments to MiddlePlayer2.playTrack.
   */
  @Override
  public void playTrack(@NonNull PlaylistWrapper playlistWrapper, int queueIndex, int trackIndex,
      boolean canShuffle) {
    Intrinsics.checkNotNullParameter(playlistWrapper, "playlistWrapper");
    middlePlayer.playTrack(playlistWrapper, queueIndex, trackIndex, canShuffle);
  }

  @Override
  @Obsolete(message = "Use MiddlePlayer.playPlaylist(PlaylistWrapper, TrackIndex, StartPosition)")
  public void playPlaylist(@NonNull PlaylistWrapper playlistWrapper) {
    Intrinsics.checkNotNullParameter(playlistWrapper, "playlistWrapper");
    middlePlayer.playPlaylist(playlistWrapper);
  }

  @Override
  public boolean hasNext() {
    return middlePlayer.hasNext();
  }

  @Override
  public void pause() {
    middlePlayer.pause();
  }

  @Override
  public boolean hasPrevious() {
    return middlePlayer.hasPrevious();
  }

  @NonNull
  @Override
  public PlaybackPlayer.PlaybackState getPlaybackState() {
    return middlePlayer.getPlaybackState();
  }

  @NonNull
  @Override
  public PlaybackPlayer.LoadState getLoadState() {
    return middlePlayer.getLoadState();
  }

  @Override
  public void stop() {
    middlePlayer.stop();
  }

  @NonNull
  @Override
  public PlaybackPlayer.TransportCommand getTransportCommand() {
    return middlePlayer.getTransportCommand();
  }

  @Nullable
  @Override
  public PlaylistWrapper getCurrentPlaylist() {
    return middlePlayer.getCurrentPlaylist();
  }

  @Override
  public void setStartPosition(long ms) {
    middlePlayer.setStartPosition(ms);
  }

}
