package unnamed;

public final class PlaylistWrapperHolder {
  @Gm2
  public final PlaylistWrapper playlistWrapper;

  public PlaylistWrapperHolder(@Gm2 PlaylistWrapper previousPlaylistWrapper) {
    Eg1.p(previousPlaylistWrapper, "previousPlaylistWrapper");
    this.playlistWrapper = previousPlaylistWrapper;
  }

  @Gm2
  public final PlaylistWrapper getPlaylistWrapper() {
    return this.playlistWrapper;
  }
}
