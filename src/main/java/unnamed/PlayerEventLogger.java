/*
 * Analytics listener that createPlayer attaches to every ExoPlayer it builds. Five audio events
 * are written under the ExoStreamPlayer tag: input format changes with decoder reuse info, decoder
 * initialisation with name and duration, codec errors, sink errors and audio attributes changes,
 * each checking its non-null parameters first. Every other callback passes this listener and its
 * own arguments unchanged to a static AnalyticsEvents method and adds nothing. It has no fields,
 * so one instance serves each player in turn.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.audio.AudioSink;

import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.common.util.KKDebug;

/**
 * Holds no state, which is what lets ExoStreamPlayer keep one instance across player rebuilds.
 */
public final class PlayerEventLogger implements AnalyticsListener {

  /**
   * Each forwarding override like this one hands itself and its arguments to AnalyticsEvents and
   * logs nothing of its own.
   */
  @Override
  public void A(AnalyticsListener.EventTime eventTime, DecoderStats decoderStats) {
    AnalyticsEvents.s0(this, eventTime, decoderStats);
  }

  @Override
  public void A0(AnalyticsListener.EventTime eventTime) {
    AnalyticsEvents.x(this, eventTime);
  }

  @Override
  public void B(AnalyticsListener.EventTime eventTime, CueList cueList) {
    AnalyticsEvents.q(this, eventTime, cueList);
  }

  @Override
  public void B0(AnalyticsListener.EventTime eventTime, AudioSink.a aVar) {
    AnalyticsEvents.m(this, eventTime, aVar);
  }

  @Override
  public void C(AnalyticsListener.EventTime eventTime, LoadEvent loadEvent, LoadData loadData) {
    AnalyticsEvents.G(this, eventTime, loadEvent, loadData);
  }

  /**
   * Takes the player and an events bundle instead of an EventTime; still forwarded unchanged.
   */
  @Override
  public void C0(PlayerEngine player, AnalyticsListener.Events events) {
    AnalyticsEvents.D(this, player, events);
  }

  @Override
  public void D(AnalyticsListener.EventTime eventTime, int i) {
    AnalyticsEvents.Z(this, eventTime, i);
  }

  @Override
  public void E(AnalyticsListener.EventTime eventTime, String s, long j) {
    AnalyticsEvents.p0(this, eventTime, s, j);
  }

  @Override
  public void F(AnalyticsListener.EventTime eventTime, boolean z) {
    AnalyticsEvents.h0(this, eventTime, z);
  }

  @Override
  public void H(AnalyticsListener.EventTime eventTime) {
    AnalyticsEvents.w(this, eventTime);
  }

  @Override
  public void I(AnalyticsListener.EventTime eventTime, String s) {
    AnalyticsEvents.e(this, eventTime, s);
  }

  @Override
  public void J(AnalyticsListener.EventTime eventTime, long j) {
    AnalyticsEvents.f0(this, eventTime, j);
  }

  @Override
  public void L(AnalyticsListener.EventTime eventTime, int i) {
    AnalyticsEvents.S(this, eventTime, i);
  }

  /**
   * Logged: the new input format and the decoder reuse info; only eventTime and format are
   * null-checked, so the reuse info is printed as given, null included.
   */
  @Override
  public void M(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseInfo decoderReuseInfo) {
    Intrinsics.checkNotNullParameter(eventTime, "eventTime");
    Intrinsics.checkNotNullParameter(format, "format");
    KKDebug.i("ExoStreamPlayer", "[ExoPlayer] onAudioInputFormatChanged: format=" + format + ", decoderReuseEvaluation=" + decoderReuseInfo);
  }

  @Override
  public void N(AnalyticsListener.EventTime eventTime) {
    AnalyticsEvents.y(this, eventTime);
  }

  @Override
  public void O(AnalyticsListener.EventTime eventTime) {
    AnalyticsEvents.g0(this, eventTime);
  }

  /**
   * Same parameter types as the logged format override above, but this one only forwards.
   */
  @Override
  public void P(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseInfo decoderReuseInfo) {
    AnalyticsEvents.v0(this, eventTime, format, decoderReuseInfo);
  }

  /**
   * Logged: decoder name and initialisation duration; the third argument j is not printed.
   */
  @Override
  public void Q(AnalyticsListener.EventTime eventTime, String decoderName, long j, long initializationDurationMs) {
    Intrinsics.checkNotNullParameter(eventTime, "eventTime");
    Intrinsics.checkNotNullParameter(decoderName, "decoderName");
    KKDebug.i("ExoStreamPlayer", "[ExoPlayer] onAudioDecoderInitialized: decoderName=" + decoderName + ", initializationDurationMs=" + initializationDurationMs);
  }

  @Override
  public void R(AnalyticsListener.EventTime eventTime, int i) {
    AnalyticsEvents.d0(this, eventTime, i);
  }

  /**
   * This exception callback is forwarded, not logged, unlike the codec and sink error overrides
   * below.
   */
  @Override
  public void S(AnalyticsListener.EventTime eventTime, Exception exc) {
    AnalyticsEvents.o0(this, eventTime, exc);
  }

  @Override
  public void T(AnalyticsListener.EventTime eventTime, DeviceVolumeInfo deviceVolumeInfo) {
    AnalyticsEvents.s(this, eventTime, deviceVolumeInfo);
  }

  @Override
  public void U(AnalyticsListener.EventTime eventTime, int i) {
    AnalyticsEvents.k0(this, eventTime, i);
  }

  @Override
  public void V(AnalyticsListener.EventTime eventTime, String s, long j, long j2) {
    AnalyticsEvents.q0(this, eventTime, s, j, j2);
  }

  @Override
  public void W(AnalyticsListener.EventTime eventTime, ImageRequest imageRequest) {
    AnalyticsEvents.Y(this, eventTime, imageRequest);
  }

  @Override
  public void X(AnalyticsListener.EventTime eventTime, DecoderStats decoderStats) {
    AnalyticsEvents.g(this, eventTime, decoderStats);
  }

  @Override
  public void Y(AnalyticsListener.EventTime eventTime, boolean z, int i) {
    AnalyticsEvents.X(this, eventTime, z, i);
  }

  @Override
  public void Z(AnalyticsListener.EventTime eventTime, String s) {
    AnalyticsEvents.r0(this, eventTime, s);
  }

  @Override
  public void a(AnalyticsListener.EventTime eventTime) {
    AnalyticsEvents.v(this, eventTime);
  }

  @Override
  public void a0(AnalyticsListener.EventTime eventTime, String s, long j) {
    AnalyticsEvents.c(this, eventTime, s, j);
  }

  @Override
  public void b(AnalyticsListener.EventTime eventTime, boolean z) {
    AnalyticsEvents.F(this, eventTime, z);
  }

  @Override
  public void b0(AnalyticsListener.EventTime eventTime, int i, int i2, boolean z) {
    AnalyticsEvents.c0(this, eventTime, i, i2, z);
  }

  /**
   * Logged: the audio codec error, through the same KKDebug.i call used for the other four logged
   * events.
   */
  @Override
  public void c(AnalyticsListener.EventTime eventTime, Exception audioCodecError) {
    Intrinsics.checkNotNullParameter(eventTime, "eventTime");
    Intrinsics.checkNotNullParameter(audioCodecError, "audioCodecError");
    KKDebug.i("ExoStreamPlayer", "[ExoPlayer] onAudioCodecError: audioCodecError=" + audioCodecError);
  }

  @Override
  public void c0(AnalyticsListener.EventTime eventTime, DecoderStats decoderStats) {
    AnalyticsEvents.t0(this, eventTime, decoderStats);
  }

  /**
   * Logged: the audio sink error, after both parameters pass the null check.
   */
  @Override
  public void d(AnalyticsListener.EventTime eventTime, Exception audioSinkError) {
    Intrinsics.checkNotNullParameter(eventTime, "eventTime");
    Intrinsics.checkNotNullParameter(audioSinkError, "audioSinkError");
    KKDebug.i("ExoStreamPlayer", "[ExoPlayer] onAudioSinkError: audioSinkError=" + audioSinkError);
  }

  @Override
  public void d0(AnalyticsListener.EventTime eventTime, int i) {
    AnalyticsEvents.z(this, eventTime, i);
  }

  @Override
  public void e(AnalyticsListener.EventTime eventTime, List list) {
    AnalyticsEvents.r(this, eventTime, list);
  }

  @Override
  public void e0(AnalyticsListener.EventTime eventTime, int i) {
    AnalyticsEvents.j(this, eventTime, i);
  }

  @Override
  public void f(AnalyticsListener.EventTime eventTime, boolean z) {
    AnalyticsEvents.i0(this, eventTime, z);
  }

  @Override
  public void f0(AnalyticsListener.EventTime eventTime, TrackGroups trackGroups) {
    AnalyticsEvents.l0(this, eventTime, trackGroups);
  }

  @Override
  public void g(AnalyticsListener.EventTime eventTime, PlayerEngine.PositionInfo oldPosition, PlayerEngine.PositionInfo newPosition, int i) {
    AnalyticsEvents.a0(this, eventTime, oldPosition, newPosition, i);
  }

  @Override
  public void g0(AnalyticsListener.EventTime eventTime, long j) {
    AnalyticsEvents.M(this, eventTime, j);
  }

  @Override
  public void h(AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {
    AnalyticsEvents.R(this, eventTime, playbackParameters);
  }

  @Override
  public void h0(AnalyticsListener.EventTime eventTime, LoadEvent loadEvent, LoadData loadData) {
    AnalyticsEvents.H(this, eventTime, loadEvent, loadData);
  }

  @Override
  public void i(AnalyticsListener.EventTime eventTime, long j) {
    AnalyticsEvents.e0(this, eventTime, j);
  }

  @Override
  public void i0(AnalyticsListener.EventTime eventTime, float f) {
    AnalyticsEvents.y0(this, eventTime, f);
  }

  /**
   * Load callback carrying an IOException and a flag; forwarded unchanged, so load failures leave
   * no log line here.
   */
  @Override
  public void j(AnalyticsListener.EventTime eventTime, LoadEvent loadEvent, LoadData loadData, IOException exc, boolean z) {
    AnalyticsEvents.I(this, eventTime, loadEvent, loadData, exc, z);
  }

  @Override
  public void j0(AnalyticsListener.EventTime eventTime, int i, long j, long j2) {
    AnalyticsEvents.n(this, eventTime, i, j, j2);
  }

  @Override
  public void k(AnalyticsListener.EventTime eventTime, long j, int i) {
    AnalyticsEvents.u0(this, eventTime, j, i);
  }

  @Override
  public void k0(AnalyticsListener.EventTime eventTime, int i, long j, long j2) {
    AnalyticsEvents.p(this, eventTime, i, j, j2);
  }

  @Override
  public void l(AnalyticsListener.EventTime eventTime, MetadataEntries metadataEntries) {
    AnalyticsEvents.P(this, eventTime, metadataEntries);
  }

  @Override
  public void l0(AnalyticsListener.EventTime eventTime, LoadData loadData) {
    AnalyticsEvents.u(this, eventTime, loadData);
  }

  @Override
  public void m(AnalyticsListener.EventTime eventTime, long j) {
    AnalyticsEvents.i(this, eventTime, j);
  }

  @Override
  public void m0(AnalyticsListener.EventTime eventTime, int i, boolean z) {
    AnalyticsEvents.t(this, eventTime, i, z);
  }

  @Override
  public void n(AnalyticsListener.EventTime eventTime, LoadEvent loadEvent, LoadData loadData) {
    AnalyticsEvents.J(this, eventTime, loadEvent, loadData);
  }

  @Override
  public void n0(AnalyticsListener.EventTime eventTime, PlayerEngine.Commands commands) {
    AnalyticsEvents.o(this, eventTime, commands);
  }

  @Override
  public void o(AnalyticsListener.EventTime eventTime) {
    AnalyticsEvents.W(this, eventTime);
  }

  @Override
  public void o0(AnalyticsListener.EventTime eventTime, AudioSink.a aVar) {
    AnalyticsEvents.l(this, eventTime, aVar);
  }

  @Override
  public void p(AnalyticsListener.EventTime eventTime, LoadEvent loadEvent, LoadData loadData, int i) {
    AnalyticsEvents.K(this, eventTime, loadEvent, loadData, i);
  }

  /**
   * PlaybackException callbacks here only forward; player errors are classified by f0 in the
   * listener ExoStreamPlayer builds.
   */
  @Override
  public void p0(AnalyticsListener.EventTime eventTime, PlaybackException playbackException) {
    AnalyticsEvents.V(this, eventTime, playbackException);
  }

  @Override
  public void q(AnalyticsListener.EventTime eventTime, LoadData loadData) {
    AnalyticsEvents.n0(this, eventTime, loadData);
  }

  @Override
  public void q0(AnalyticsListener.EventTime eventTime) {
    AnalyticsEvents.B(this, eventTime);
  }

  @Override
  public void r(AnalyticsListener.EventTime eventTime, int i, int i2) {
    AnalyticsEvents.j0(this, eventTime, i, i2);
  }

  @Override
  public void r0(AnalyticsListener.EventTime eventTime, int i, long j) {
    AnalyticsEvents.C(this, eventTime, i, j);
  }

  /**
   * Logged: audio attributes, after eventTime and the attributes pass the null check.
   */
  @Override
  public void s(AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes) {
    Intrinsics.checkNotNullParameter(eventTime, "eventTime");
    Intrinsics.checkNotNullParameter(audioAttributes, "audioAttributes");
    KKDebug.i("ExoStreamPlayer", "[ExoPlayer] onAudioAttributesChanged: audioAttributes=" + audioAttributes);
  }

  @Override
  public void s0(AnalyticsListener.EventTime eventTime, boolean z) {
    AnalyticsEvents.E(this, eventTime, z);
  }

  @Override
  public void t0(AnalyticsListener.EventTime eventTime, boolean z, int i) {
    AnalyticsEvents.Q(this, eventTime, z, i);
  }

  @Override
  public void u(AnalyticsListener.EventTime eventTime, VideoDimensions videoDimensions) {
    AnalyticsEvents.x0(this, eventTime, videoDimensions);
  }

  @Override
  public void u0(AnalyticsListener.EventTime eventTime, ImageRequest imageRequest) {
    AnalyticsEvents.O(this, eventTime, imageRequest);
  }

  @Override
  public void v(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int i) {
    AnalyticsEvents.N(this, eventTime, mediaItem, i);
  }

  @Override
  public void v0(AnalyticsListener.EventTime eventTime, DecoderStats decoderStats) {
    AnalyticsEvents.f(this, eventTime, decoderStats);
  }

  @Override
  public void w(AnalyticsListener.EventTime eventTime, int i, int i2, int i3, float f) {
    AnalyticsEvents.w0(this, eventTime, i, i2, i3, f);
  }

  @Override
  public void w0(AnalyticsListener.EventTime eventTime, TrackSelectionSettings trackSelectionSettings) {
    AnalyticsEvents.m0(this, eventTime, trackSelectionSettings);
  }

  @Override
  public void x(AnalyticsListener.EventTime eventTime, Object obj, long j) {
    AnalyticsEvents.b0(this, eventTime, obj, j);
  }

  @Override
  public void x0(AnalyticsListener.EventTime eventTime, Exception exc) {
    AnalyticsEvents.A(this, eventTime, exc);
  }

  @Override
  public void y0(AnalyticsListener.EventTime eventTime, boolean z) {
    AnalyticsEvents.L(this, eventTime, z);
  }

  @Override
  public void z(AnalyticsListener.EventTime eventTime, PlaybackException playbackException) {
    AnalyticsEvents.U(this, eventTime, playbackException);
  }

  @Override
  public void z0(AnalyticsListener.EventTime eventTime, int i) {
    AnalyticsEvents.T(this, eventTime, i);
  }
}
