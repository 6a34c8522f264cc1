/*
 * Builds renderers for files or streams that ExtractorSampleSource can read directly, creating one
 * video renderer for each URI. Each URI gets its own data source and sample source. Only the first
 * source also feeds the audio renderer. The listener is called on the caller's thread before
 * buildRenderers returns.
 */
package com.google.vr.sdk.widgets.video.exoplayer;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;

/**
 * A builder for video files or root playlists understood directly by {@code Extractor}s.
 * (Accepts: file, network stream)
 */
public class ExtractorRendererBuilder implements RendererBuilder {
  private static final int MAX_DROPPED_FRAME_COUNT_TO_NOTIFY = 1;

  private final Uri[] uris;
  private final Context context;

  public ExtractorRendererBuilder(Context context, Uri[] uri) {
    this.uris = uri;
    this.context = context;
  }

  @Override
  public void buildRenderers(Listener listener) {
    // One slot per URI, so an empty array yields no video renderers and a null audio renderer is
    // passed on.
    TrackRenderer[] renderers = new TrackRenderer[uris.length];
    MediaCodecAudioTrackRenderer mainAudioRenderer = null;
    for (int i = 0; i < uris.length; i++) {
      DefaultUriDataSource dataSource = new DefaultUriDataSource(context, "Video Player Widget");
      // The allocator hands out 65536-byte segments, and 8388608 bytes caps the buffer at 128 of
      // them (8 MiB) per URI.
      ExtractorSampleSource sampleSource =
          new ExtractorSampleSource(
              uris[i],
              dataSource,
              new DefaultAllocator(65536),
              8388608);
      MediaCodecSelector selector = MediaCodecSelector.DEFAULT;
      TrackRenderer videoRenderer = new MediaCodecVideoTrackRenderer(
        /* context= */        context,
        /* source= */         sampleSource,
        /* mediaCodecSelector= */ selector,
        /* videoScalingMode= */   1,
        /* allowedJoiningTimeMs= */ 0,
        /* eventHandler= */     null,
        /* eventListener= */    null,
        /* maxDroppedFrameCountToNotify= */ 1);

      // Slot i always holds the video renderer for uris[i], which keeps the renderers in the same
      // order as the URIs.
      renderers[i] = videoRenderer;
      // Only the first source provides the audio track.
      if (i == 0) mainAudioRenderer = new MediaCodecAudioTrackRenderer(sampleSource, selector);
    }

    listener.onRenderersReady(mainAudioRenderer, renderers);
  }
}
