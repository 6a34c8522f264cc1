package unnamed;

/**
 * Mutable holder whose interface accessors map as follows: sessionKey to shuffleMode,
 * primaryHandle to repeatMode, secondaryHandle to adSource, cachedState to playlist, retryCount to
 * position.
 */
public final class PlaybackSettings implements ConfigAccessor {

  public boolean enabled;

  /**
   * Defaults to 0 and is not range-checked by its setter.
   */
  public int position;

  @Gm2
  public ContentMode adSource = ContentMode.LOCAL_AD;

  @Gm2
  public Playlist playlist = new Playlist();

  /**
   * Defaults to REPEAT_ALL with SHUFFLE and LOCAL_AD.
   */
  @Gm2
  public RepeatMode repeatMode = RepeatMode.REPEAT_ALL;

  @Gm2
  public PlayMode shuffleMode = PlayMode.SHUFFLE;

  @Override
  @Gm2
  public PlayMode getSessionKey() {
    return this.shuffleMode;
  }

  @Override
  public void setSessionKey(@Gm2 PlayMode shuffleMode) {
    Eg1.p(shuffleMode, "<set-?>");
    this.shuffleMode = shuffleMode;
  }

  @Override
  @Gm2
  public RepeatMode getPrimaryHandle() {
    return this.repeatMode;
  }

  @Override
  public void setPrimaryHandle(@Gm2 RepeatMode repeatMode) {
    Eg1.p(repeatMode, "<set-?>");
    this.repeatMode = repeatMode;
  }

  @Override
  @Gm2
  public ContentMode getSecondaryHandle() {
    return this.adSource;
  }

  @Override
  public void setSecondaryHandle(@Gm2 ContentMode adSource) {
    Eg1.p(adSource, "<set-?>");
    this.adSource = adSource;
  }

  @Override
  @Gm2
  public Playlist getCachedState() {
    return this.playlist;
  }

  @Override
  public void setCachedState(@Gm2 Playlist playlist) {
    Eg1.p(playlist, "<set-?>");
    this.playlist = playlist;
  }

  @Override
  public int getRetryCount() {
    return this.position;
  }

  @Override
  public void setRetryCount(int position) {
    this.position = position;
  }

  @Override
  public boolean isEnabled() {
    return this.enabled;
  }

  @Override
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

}
