package unnamed;

import android.media.metrics.PlaybackStateEvent;

public final class PlaybackStateEventFactory {

  /**
   * Creates a Builder instance for {@link PlaybackStateEvent}.
   *
   * @return The {@link PlaybackStateEvent.Builder}.
   */
  public static PlaybackStateEvent.Builder createBuilder() {
    return new PlaybackStateEvent.Builder();
  }
}
