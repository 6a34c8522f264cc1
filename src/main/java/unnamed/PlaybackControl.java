package unnamed;

public interface PlaybackControl {
  void setRepeatMode(int repeatMode);

  void stop();

  void setSpeed(float playbackSpeed);

  long getPosition();

  long getDuration();

  @lp2
  r43<?> createTrack(@sm2 wp1 track);

  void setListener(@sm2 Listener listener);

  @lp2
  r43<?> updateTrack(@sm2 wp1 track, @lp2 r43<?> resource);

  interface Listener {
    void onTrackChanged(@sm2 r43<?> resource);
  }
}
