package unnamed;

import javax.crypto.Cipher;

public interface PlayerController {

  @jp2
  Object loadEncryptedChunk(
      @Gm2 TrackRecord audioInfo,
      int index,
      @jp2 Cipher cipher,
      boolean play,
      @Gm2 Continuation<? super g44> continuation);

  @jp2
  Object getCurrentStreamUrl(@Gm2 Continuation<? super g44> continuation);

  long getBufferedPosition();

  long getCurrentPosition();

  long getDuration();

  void replay();

  void skipToNext();

  void stop();

  void pause();

  void play();

  @jp2
  Object seekTo(long position, @Gm2 Continuation<? super g44> continuation);

  void startPlayback();

  void stopPlayback();

  void release();

  void resume();

  void setAudioEffect(@jp2 PlaybackListener playbackListener);

  void setListener(@jp2 PlayerStatusListener listener);

  @jp2
  Object setPlaylist(@jp2 PlaylistWrapper playlist, boolean play, @Gm2 Continuation<? super g44> continuation);

  @jp2
  Object setPosition(long position, @Gm2 Continuation<? super g44> continuation);

  void playRange(@jp2 TrackRecord audioInfo, long fromMs, long toMs, boolean force);

  void setCurrentSong(@jp2 TrackRecord audioInfo);

  void setNextSong(@jp2 TrackRecord audioInfo);

  void enqueue(@jp2 Integer position, @jp2 TrackRecord audioInfo, long fromMs, long toMs);

  long getStartPosition();

  long getEndPosition();

  long getSeekPosition();

  @jp2
  TrackRecord getCurrentSong();

  boolean isPlaying();

  boolean isRepeating();

  boolean isShuffling();

  @Gm2
  PlaybackPlayer.PlaybackState getRepeatMode();

  @jp2
  Object skipToPrevious(@Gm2 Continuation<? super g44> continuation);

  @jp2
  Object fastForward(@Gm2 Continuation<? super g44> continuation);

  @jp2
  Object skipToStart(@Gm2 Continuation<? super g44> continuation);

  @Gm2
  PlaybackPlayer.LoadState getPlayerState();

  @jp2
  Object skipTo(long position, @Gm2 Continuation<? super g44> continuation);

  @Gm2
  PlaybackPlayer.TransportCommand getErrorState();

  @Gm2
  PlaylistWrapper getPlaylist();

  float getVolume();
}
