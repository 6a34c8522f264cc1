/*
 * Holds a media format and its DRM session together; reset clears both at once.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class PlaybackDrmState {
  @Nullable
  public androidx.media3.common.a format;
  @Nullable
  public DrmSession drmSession;

  public void reset() {
    format = null;
    drmSession = null;
  }
}
