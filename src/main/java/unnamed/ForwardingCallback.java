/*
 * RequestCallback that forwards playback positions and events to an optional delegate. Before
 * forwarding an event it clears the host's callback, so an event ends the registration, while
 * position updates leave it in place.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ForwardingCallback implements RequestCallback {
  public final CallbackHost host;
  public final RequestCallback delegate;

  public ForwardingCallback(CallbackHost host, RequestCallback delegate) {
    this.host = host;
    this.delegate = delegate;
  }

  @Override
  public final void onPlaybackPosition(long position) {
    if (this.delegate != null) {
      this.delegate.onPlaybackPosition(position);
    }
  }

  @Override
  public final void onEvent(long position, int type, @Nullable Object payload) {
    // Cleared before the delegate runs, so the host no longer holds this callback even if the
    // delegate throws.
    CallbackHost.setCallback(this.host, null);
    if (this.delegate != null) {
      this.delegate.onEvent(position, type, payload);
    }
  }
}
