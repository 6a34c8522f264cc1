/*
 * Mutable holder of playback state behind ConfigAccessor, whose generic names map onto concrete
 * fields. Session key is the shuffle mode, primary handle the repeat mode and secondary handle the
 * ad source; cached state is the playlist and retry count the position. Defaults are LOCAL_AD, a
 * fresh Playlist, REPEAT_ALL, SHUFFLE, position 0 and disabled. Each object-typed setter rejects
 * null through Kotlin's parameter check before it stores the value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;

public final class PlaybackSettings implements ConfigAccessor {

  public boolean enabled;

  public int position;

  @NotNull
  public MediaContentMode adSource = MediaContentMode.LOCAL_AD;

  @NotNull
  public Playlist playlist = new Playlist();

  @NotNull
  public SeparateRepeatMode repeatMode = SeparateRepeatMode.REPEAT_ALL;

  @NotNull
  public PlayMode shuffleMode = PlayMode.SHUFFLE;

  @Override
  @NotNull
  public PlayMode getSessionKey() {
    return this.shuffleMode;
  }

  @Override
  public void setSessionKey(@NotNull PlayMode shuffleMode) {
    // A null argument throws here, so the field can never hold null.
    Intrinsics.checkNotNullParameter(shuffleMode, "<set-?>");
    this.shuffleMode = shuffleMode;
  }

  @Override
  @NotNull
  public SeparateRepeatMode getPrimaryHandle() {
    return this.repeatMode;
  }

  @Override
  public void setPrimaryHandle(@NotNull SeparateRepeatMode repeatMode) {
    Intrinsics.checkNotNullParameter(repeatMode, "<set-?>");
    this.repeatMode = repeatMode;
  }

  @Override
  @NotNull
  public MediaContentMode getSecondaryHandle() {
    return this.adSource;
  }

  @Override
  public void setSecondaryHandle(@NotNull MediaContentMode adSource) {
    Intrinsics.checkNotNullParameter(adSource, "<set-?>");
    this.adSource = adSource;
  }

  @Override
  @NotNull
  public Playlist getCachedState() {
    return this.playlist;
  }

  @Override
  public void setCachedState(@NotNull Playlist playlist) {
    Intrinsics.checkNotNullParameter(playlist, "<set-?>");
    this.playlist = playlist;
  }

  /**
   * Backed by position; no range check is made, so any int, including a negative one, is stored
   * and returned as is.
   */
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
