package unnamed;

import java.util.Objects;

public final class DefaultRequestContext extends BaseTask3
    implements TrackListMessageOrBuilder {

  // Never meant to be called: always fails with a NullPointerException.
  public DefaultRequestContext() {
    super(Objects.requireNonNull((TrackListMessage) null));
  }

  /**
   * The marker argument is ignored; the context wraps the default TrackListMessage.
   */
  public DefaultRequestContext(TrackListBuilderMarker unused) {
    super(TrackListMessage.getDefaultInstance());
  }
}
