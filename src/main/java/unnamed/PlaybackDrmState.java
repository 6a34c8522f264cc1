package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;

@FactoryAnnotation
public final class PlaybackDrmState {
  @lp2
  public androidx.media3.common.a format;
  @lp2
  public DrmSession drmSession;

  /**
   * Drops both references, leaving format and drmSession null.
   */
  public void reset() {
    format = null;
    drmSession = null;
  }
}
