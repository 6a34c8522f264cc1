/*
 * Each static method takes the listener first, followed by that callback's own arguments. Every
 * body is empty, so a call returns at once without touching the listener or any argument.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.annotation.Nullable;

/** Empty implementations of the video renderer event callbacks. */
public final class VideoRendererEvents {

  public static void onDroppedFrames(
      VideoRendererEventListener listener, int droppedFrameCount, long elapsedMs) {}

  public static void onRenderedFirstFrame(
      VideoRendererEventListener listener, Object output, long renderTimeMs) {}

  /**
   * Returns normally; the error is neither rethrown nor logged.
   */
  public static void onVideoCodecError(
      VideoRendererEventListener listener, Exception videoCodecError) {}

  public static void onVideoDecoderInitialized(
      VideoRendererEventListener listener,
      String decoderName, long initializedTimestampMs, long initializationDurationMs) {}

  public static void onVideoDecoderReleased(
      VideoRendererEventListener listener, String decoderName) {}

  public static void onVideoDisabled(
      VideoRendererEventListener listener, DecoderCounters counters) {}

  public static void onVideoEnabled(
      VideoRendererEventListener listener, DecoderCounters counters) {}

  public static void onVideoFrameProcessingOffset(
      VideoRendererEventListener listener, long averageTimestampOffsetUs, int bufferCount) {}

  /**
   * Accepts a null decoderReuseEvaluation, since the body never reads it.
   */
  public static void onVideoInputFormatChanged(
      VideoRendererEventListener listener,
      Format format,
      @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {}

  public static void onVideoSizeChanged(
      VideoRendererEventListener listener, VideoDimensions videoSize) {}
}
