/*
 * Value holder for a list of TrackInfo plus a mutable flag for showing a tooltip, with data-class
 * style copy, equality, hashing and text output. The list reference is stored and returned as
 * given, not copied. Only the flag can change after construction.
 */
package unnamed;

import java.util.List;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class StreamDetailSongList {

  @NotNull public final List<TrackInfo> streamAudio;
  public boolean showFavoriteMixTooltip;

  public StreamDetailSongList(@NotNull List<TrackInfo> streamAudio, boolean showFavoriteMixTooltip) {
    Intrinsics.checkNotNullParameter(streamAudio, "streamAudio");

    this.streamAudio = streamAudio;
    this.showFavoriteMixTooltip = showFavoriteMixTooltip;
  }

  /**
   * Each set bit in mask keeps the existing value instead of the argument: bit 1 keeps the list,
   * bit 2 keeps the flag. For example, mask 2 with list L and flag true gives copy(L, current
   * flag).
   */
  public static StreamDetailSongList copyDefaults(StreamDetailSongList streamDetailSongList, List list, boolean flag, int mask, Object object) {
    return streamDetailSongList.copy((mask & 1) != 0 ? streamDetailSongList.streamAudio : list, (mask & 2) != 0 ? streamDetailSongList.showFavoriteMixTooltip : flag);
  }

  @NotNull
  public final List<TrackInfo> getStreamAudio() {
    return this.streamAudio;
  }

  public final boolean isShowFavoriteMixTooltip() {
    return this.showFavoriteMixTooltip;
  }

  @NotNull
  public final StreamDetailSongList copy(@NotNull List<TrackInfo> streamAudio, boolean showFavoriteMixTooltip) {
    Intrinsics.checkNotNullParameter(streamAudio, "streamAudio");
    return new StreamDetailSongList(streamAudio, showFavoriteMixTooltip);
  }

  @NotNull
  public final List<TrackInfo> getStreamAudioItems() {
    return this.streamAudio;
  }

  public final boolean getShowFavoriteMixTooltipFlag() {
    return this.showFavoriteMixTooltip;
  }

  public final void setShowFavoriteMixTooltip(boolean showFavoriteMixTooltip) {
    this.showFavoriteMixTooltip = showFavoriteMixTooltip;
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof StreamDetailSongList)) {
      return false;
    }
    StreamDetailSongList streamDetailSongList = (StreamDetailSongList)object;
    if (!Intrinsics.areEqual(this.streamAudio, streamDetailSongList.streamAudio)) {
      return false;
    }
    // Lists are compared with Intrinsics.areEqual, so two instances with equal but distinct lists
    // and the same flag are equal.
    return this.showFavoriteMixTooltip == streamDetailSongList.showFavoriteMixTooltip;
  }

  @Override
  public int hashCode() {
    int listHash = this.streamAudio.hashCode();
    int flagHash = Boolean.hashCode(this.showFavoriteMixTooltip);
    // Because the flag is mutable and feeds the hash, calling setShowFavoriteMixTooltip changes
    // the hash of an instance already held in a hash-based collection.
    return listHash * 31 + flagHash;
  }

  @Override
  @NotNull
  public String toString() {
    List audio = this.streamAudio;
    boolean showTooltip = this.showFavoriteMixTooltip;
    return new StringBuilder().append( "StreamDetailSongList(streamAudio=").append( audio).append( ", isShowFavoriteMixTooltip=").append( showTooltip).append( ")").toString();
  }
}
