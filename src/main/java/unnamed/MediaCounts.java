/*
 * A mutable holder of media tallies. Every field is a long starting at 0, and each getter and
 * setter reads or writes its field directly.
 */
package unnamed;

public class MediaCounts {

  /**
   * The fields are public, so writing them directly has the same effect as calling the matching
   * setter.
   */
  public long songCount = 0L;
  public long myUtaCount = 0L;
  public long highTierCount = 0L;
  public long artistCount = 0L;
  public long albumCount = 0L;
  public long playlistCount = 0L;
  public long flacCount = 0L;
  public long videoCount = 0L;

  public long getAlbumCount() {
    return albumCount;
  }

  public long getArtistCount() {
    return artistCount;
  }

  public long getFlacCount() {
    return flacCount;
  }

  public long getHighTierCount() {
    return highTierCount;
  }

  public long getMyUtaCount() {
    return myUtaCount;
  }

  public long getPlaylistCount() {
    return playlistCount;
  }

  public long getSongCount() {
    return songCount;
  }

  public long getVideoCount() {
    return videoCount;
  }

  /**
   * Each setter stores its argument unchecked, so negative values are kept as given.
   */
  public void setAlbumCount(long albumCount) {
    this.albumCount = albumCount;
  }

  public void setArtistCount(long artistCount) {
    this.artistCount = artistCount;
  }

  public void setFlacCount(long flacCount) {
    this.flacCount = flacCount;
  }

  public void setHighTierCount(long highTierCount) {
    this.highTierCount = highTierCount;
  }

  public void setMyUtaCount(long myUtaCount) {
    this.myUtaCount = myUtaCount;
  }

  public void setPlaylistCount(long playlistCount) {
    this.playlistCount = playlistCount;
  }

  public void setSongCount(long songCount) {
    this.songCount = songCount;
  }

  public void setVideoCount(long videoCount) {
    this.videoCount = videoCount;
  }
}
