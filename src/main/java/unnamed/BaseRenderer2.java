package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;

import java.io.IOException;
import androidx.annotation.Nullable;

/**
 * An abstract base class for renderer implementations that keeps track of the renderer state, the
 * current sample stream, the index and the configuration it was enabled with.
 */
@UnstableApi
public abstract class BaseRenderer2 implements androidx.media3.exoplayer.q, androidx.media3.exoplayer.r {

  /**
   * Set by x. It is null before the first enable and again after d.
   */
  @Nullable public SampleStream stream;
  public RendererConfig configuration;

  public int index;
  // 0 = disabled, 1 = enabled, 2 = started.
  public int state;
  /**
   * Set only by o() and cleared by G and d. While it is set, x rejects a new stream.
   */
  public boolean streamFinal;

  /** This method does nothing by default. */
  @Override
  public void u(Timeline timeline) {}

  @Override
  public void k() {
    CapabilityDefaults.clearListener(this);
  }

  @Override
  public final int e() {
    return -2;
  }

  @Override
  public void A(androidx.media3.exoplayer.r.f listener) {
    CapabilityDefaults.setListener(this, listener);
  }

  @Override
  @Nullable
  public MediaClock H() {
    return null;
  }

  /** This method does nothing by default. */
  public void onStreamChanged(long offsetUs) throws ExoPlaybackException {}

  @Override
  public void C(float currentSpeed, float targetSpeed) {
    try {
      RendererTiming.onRendererVolume(this, currentSpeed, targetSpeed);
    } catch (Throwable thrown) {
      // Any Throwable from the timing call, checked or not, is rethrown unchanged, even though C
      // declares none.
      throw sneakyThrow(thrown);
    }
  }

  /** This method does nothing by default. */
  public void onDisabled() {
    // Do nothing.
  }

  @Override
  public int E() throws ExoPlaybackException {
    return 0;
  }

  @Override
  public long F() {
    return Long.MIN_VALUE;
  }

  @Override
  public final void G(long positionUs) throws ExoPlaybackException {
    streamFinal = false;
    // The final-stream flag is cleared before the subclass callback, so x can take a new stream
    // after this reset.
    onPositionReset(positionUs,  false );
  }

  /** This method does nothing by default. */
  public void onStarted() throws ExoPlaybackException {}

  /** This method does nothing by default. */
  public void onStopped() {}

  @Override
  public final void a() {
    // Reset is allowed only while the renderer is disabled (state 0).
    StateChecks.checkState(state == 0);
    onReset();
  }

  @Override
  public final void d() {
    // Disable requires state 1, so a started renderer must be stopped first. The stream and the
    // final flag are dropped before onDisabled runs.
    StateChecks.checkState(state == 1);
    state = 0;
    stream = null;
    streamFinal = false;
    onDisabled();
  }

  @Override
  public int b(androidx.media3.common.a format) throws ExoPlaybackException {
    return CapabilityDefaults.create(0);
  }
  @Override
  public final int getState() {
    return state;
  }

  /** Returns the configuration set when the renderer was most recently enabled. */
  @Nullable
  public final RendererConfig getConfiguration() {
    return configuration;
  }

  @Override
  public final void m(
      RendererConfig configuration,
      androidx.media3.common.a[] formats,
      SampleStream stream,
      long positionUs,
       boolean joining,
       boolean mayRenderStartOfStream,
      long startPositionUs,
      long offsetUs,
        androidx.media3.exoplayer.source.q.b mediaPeriodId)
      throws ExoPlaybackException {
    // The order matters. state becomes 1 before onEnabled, and x attaches the stream before
    // onPositionReset, so the reset callback sees the new stream. x's final-flag check passes
    // because d cleared the flag.
    StateChecks.checkState(state == 0);
    this.configuration = configuration;
    state = 1;
    onEnabled(joining);
    x(formats, stream, startPositionUs, offsetUs, mediaPeriodId);
    onPositionReset(positionUs, joining);
  }
  @Override
  public void n() {
    RendererTiming.onRendererEnabled(this);
  }

  @Override
  public void q(int messageType, @Nullable Object message) throws ExoPlaybackException {
    // Do nothing.
  }

  /** This method does nothing by default. */
  public void onReset() {
    // Do nothing.
  }

  @Override
  public final void r() throws IOException {
    // Do nothing.
  }

  @Override
  public void release() {
    RendererTiming.onRendererReleased(this);
  }

  @Override
  public final void start() throws ExoPlaybackException {
    // start and stop only move between states 1 and 2. Neither of them touches the stream.
    StateChecks.checkState(state == 1);
    state = 2;
    onStarted();
  }

  @Override
  public final void stop() {
    StateChecks.checkState(state == 2);
    state = 1;
    onStopped();
  }


  @Override
  public boolean h() {
    return true;
  }
  @Override
  public final void o() {
    streamFinal = true;
  }

  /**
   * {@inheritDoc}
   *
   * <p>The default implementation returns {@code true}.
   */
  @Override
  public boolean c() {
    return true;
  }
  @Override
  public long w(long positionUs, long durationUs) {
    return RendererTiming.getRenderTimeoutUs(this, positionUs, durationUs);
  }

  @Override
  public final void x(
      androidx.media3.common.a[] formats,
      SampleStream stream,
      long startPositionUs,
      long offsetUs,
      androidx.media3.exoplayer.source.q.b mediaPeriodId)
      throws ExoPlaybackException {
    StateChecks.checkState(!streamFinal);
    this.stream = stream;
    onStreamChanged(offsetUs);
  }

  /** This method does nothing by default. */
  public void onEnabled( boolean joining) throws ExoPlaybackException {}

  /** This method does nothing by default. */
  public void onPositionReset(long positionUs,  boolean joining) throws ExoPlaybackException {}

  @Override
  public final void y(int index, PlayerId playerId, Clock clock) {
    // Only the index is kept. playerId and clock are ignored.
    this.index = index;
  }

  @Override
  @Nullable
  public final SampleStream i() {
    return stream;
  }
  @Override
  public final boolean t() {
    return streamFinal;
  }
  @Override
  public final androidx.media3.exoplayer.r z() {
    return this;
  }
  public final int getIndex() {
    return index;
  }
  @Override
  public final boolean l() {
    return true;
  }

  // Rethrows a checked exception from a method that does not declare it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked, so the original Throwable propagates as is. The return type only lets
    // callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
