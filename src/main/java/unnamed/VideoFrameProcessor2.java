/*
 * Declares a video frame processor and its collaborators: a Factory that reports whether it is
 * supported and creates processors, and a Listener for size, released-frame, output-frame, speed
 * and error events. The processor's methods register input streams, take frames as a surface,
 * bitmap or texture, change effects, flush, signal end of input and release. Each per-input method
 * takes an int inputType that selects the input.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Surface;

import androidx.media3.common.VideoFrameProcessingException;

import java.util.List;
import java.util.concurrent.Executor;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface VideoFrameProcessor2 {

  interface Factory {

    boolean isSupported();

    /**
     * The listener comes with its own Executor; the last two arguments set the initial timestamp
     * offset and whether frames are rendered automatically.
     */
    VideoFrameProcessor2 create(
        Context context,
        ColorInfo inputColorInfo,
        SurfaceViewFactory debugViewProvider,
        Listener listener,
        Executor listenerExecutor,
        long initialTimestampOffsetUs,
        boolean renderFramesAutomatically);
  }

  interface Listener {

    void onSizeChanged(int width, int height);

    void onFrameReleased(long processedFrameTimeUs, boolean hasOutputFrameUnprocessedFrame);

    void onOutputFrame(long presentationTimeUs);

    void onPlaybackSpeedChanged(float speed);

    void onError(VideoFrameProcessingException exception);
  }

  void registerInputStream(
      int inputType,
      int streamIndex,
      androidx.media3.common.Format format,
      List<TimestampMapper> effects,
      long offsetUs);

  Surface getInputSurface(int inputType);

  boolean isInputReady(int inputType);

  boolean queueInputBitmap(
      int inputType, Bitmap inputBitmap, BitmapFrameInfo frameInfo);

  boolean queueInputTexture(int inputType, int textureId, long presentationTimeUs);

  void setInputFrameInfo(int inputType, FrameInfo2 inputFrameInfo);

  void setEffects(List<TimestampMapper> effects);

  void setOutputListener(@Nullable FrameOutputListener listener);

  void executeAfter(int token, Runnable runnable);

  void registerInputFrame(int inputType);

  void signalEndOfInput() throws VideoFrameProcessingException;

  void flush();

  int getPendingFrameCount(int inputType);

  /**
   * The annotation limits availableFrameCount to zero or more.
   */
  void setMaxBuffers(@ValueRange(from = 0) int availableFrameCount)
      throws VideoFrameProcessingException;

  void setDebugListener(ItemFactory debugListener);

  void release();

  void cancel();

  void setInputTimestamp(long timestamp);

  boolean isEnded();
}
