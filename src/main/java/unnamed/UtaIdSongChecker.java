package unnamed;

import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.data.model.StreamAudio;

public class UtaIdSongChecker {

  @Nullable public final MyUtaResult myUtaIdInfo;

  public UtaIdSongChecker(@Nullable final MyUtaResult myUtaIdInfo) {
    this.myUtaIdInfo = myUtaIdInfo;
  }

  /** True if the id is in either id set of the info. */
  public boolean isKnownSong(String encryptedSongId) {
    if (myUtaIdInfo == null) {
      return false;
    }
    return myUtaIdInfo.songIds.contains(encryptedSongId) || myUtaIdInfo.localSongIds.contains(encryptedSongId);
  }

  /** True if the id is in the local id set. */
  public boolean isLocalSong(String encryptedSongId) {
    if (myUtaIdInfo == null) {
      return false;
    }
    return myUtaIdInfo.localSongIds.contains(encryptedSongId);
  }

  /** Marks a known song and sets its limit to -1 when it is local. */
  public void applyStreamFlags(StreamAudio streamAudio) {
    streamAudio.isKnown = isKnownSong(streamAudio.song.encryptedSongId);
    if (streamAudio.isKnown) {
      streamAudio.limit = isLocalSong(streamAudio.song.encryptedSongId) ? -1 : streamAudio.limit;
    }
  }
}
