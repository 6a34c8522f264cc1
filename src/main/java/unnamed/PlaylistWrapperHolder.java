/*
 * Holds one PlaylistWrapper, set once at construction and exposed through a getter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper;

public final class PlaylistWrapperHolder {
  @NotNull
  public final PlaylistWrapper playlistWrapper;

  public PlaylistWrapperHolder(@NotNull PlaylistWrapper previousPlaylistWrapper) {
    // Throws at construction when the argument is null, so the final field and its getter never
    // yield null.
    Intrinsics.checkNotNullParameter(previousPlaylistWrapper, "previousPlaylistWrapper");
    this.playlistWrapper = previousPlaylistWrapper;
  }

  @NotNull
  public final PlaylistWrapper getPlaylistWrapper() {
    return this.playlistWrapper;
  }
}
