package unnamed;

import java.util.List;

public final class StreamDetailSongList {

  @Gm2 public final List<TrackRecord> streamAudio;
  /**
   * Mutable and part of equals and hashCode, so changing it changes both.
   */
  public boolean showFavoriteMixTooltip;

  public StreamDetailSongList(@Gm2 List<TrackRecord> streamAudio, boolean showFavoriteMixTooltip) {
    Eg1.p(streamAudio, "streamAudio");

    this.streamAudio = streamAudio;
    this.showFavoriteMixTooltip = showFavoriteMixTooltip;
  }

  /**
   * Bit 1 of mask keeps the current list and bit 2 keeps the current flag; otherwise list and flag
   * are used. Mask 3 copies both unchanged, and mask 0 takes both arguments. The last parameter is
   * never read.
   */
  public static StreamDetailSongList copyDefaults(StreamDetailSongList streamDetailSongList, List list, boolean flag, int mask, Object object) {
    return streamDetailSongList.copy((mask & 1) != 0 ? streamDetailSongList.streamAudio : list, (mask & 2) != 0 ? streamDetailSongList.showFavoriteMixTooltip : flag);
  }

  @Gm2
  public final List<TrackRecord> getStreamAudio() {
    return this.streamAudio;
  }

  public final boolean isShowFavoriteMixTooltip() {
    return this.showFavoriteMixTooltip;
  }

  @Gm2
  public final StreamDetailSongList copy(@Gm2 List<TrackRecord> streamAudio, boolean showFavoriteMixTooltip) {
    Eg1.p(streamAudio, "streamAudio");
    return new StreamDetailSongList(streamAudio, showFavoriteMixTooltip);
  }

  @Gm2
  public final List<TrackRecord> getStreamAudioItems() {
    return this.streamAudio;
  }

  public final boolean getShowFavoriteMixTooltipFlag() {
    return this.showFavoriteMixTooltip;
  }

  public final void setShowFavoriteMixTooltip(boolean showFavoriteMixTooltip) {
    this.showFavoriteMixTooltip = showFavoriteMixTooltip;
  }

  @Override
  public boolean equals(@Nullable4 Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof StreamDetailSongList)) {
      return false;
    }
    StreamDetailSongList streamDetailSongList = (StreamDetailSongList)object;
    // Two instances are equal only when both the list contents and the flag match.
    if (!Eg1.g(this.streamAudio, streamDetailSongList.streamAudio)) {
      return false;
    }
    return this.showFavoriteMixTooltip == streamDetailSongList.showFavoriteMixTooltip;
  }

  @Override
  public int hashCode() {
    int listHash = this.streamAudio.hashCode();
    int flagHash = Boolean.hashCode(this.showFavoriteMixTooltip);
    // Example: a list hash of 10 with the flag true (Boolean hash 1231) gives 10*31+1231 = 1541.
    return listHash * 31 + flagHash;
  }

  @Override
  @Gm2
  public String toString() {
    List audio = this.streamAudio;
    boolean showTooltip = this.showFavoriteMixTooltip;
    return new StringBuilder().append( "StreamDetailSongList(streamAudio=").append( audio).append( ", isShowFavoriteMixTooltip=").append( showTooltip).append( ")").toString();
  }
}
