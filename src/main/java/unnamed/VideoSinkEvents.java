/*
 * Static callbacks for video sink events; every body is empty, so calling any of them has no
 * effect.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoSink;

public final class VideoSinkEvents {
  public static void onVideoSinkEnded(VideoSink.c c) {
  }

  public static void onFirstFrameRendered(VideoSink.c c) {
  }

  public static void onVideoSinkError(VideoSink.c c, VideoSink.VideoSinkException e) {
  }

  public static void onVideoSizeChanged(VideoSink.c c, VideoDimensions size) {
  }

  public static void onFrameDropped(VideoSink.c c) {
  }
}
