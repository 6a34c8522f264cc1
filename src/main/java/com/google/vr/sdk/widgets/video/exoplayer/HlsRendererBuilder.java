/*
 * Builds HLS renderers in two phases. buildRenderers stores the listener and starts a single
 * asynchronous playlist load. The fetcher then calls onSingleManifest or onSingleManifestError on
 * the main looper. Renderers are built only once the playlist has arrived. The load control,
 * bandwidth meter and timestamp adjuster provider are created there and shared between the main
 * and audio sources.
 */
package com.google.vr.sdk.widgets.video.exoplayer;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer.DefaultLoadControl;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.audio.AudioCapabilities;
import com.google.android.exoplayer.hls.DefaultHlsTrackSelector;
import com.google.android.exoplayer.hls.HlsChunkSource;
import com.google.android.exoplayer.hls.HlsMasterPlaylist;
import com.google.android.exoplayer.hls.HlsPlaylist;
import com.google.android.exoplayer.hls.HlsPlaylistParser;
import com.google.android.exoplayer.hls.HlsSampleSource;
import com.google.android.exoplayer.hls.PtsTimestampAdjusterProvider;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;
import com.google.android.exoplayer.util.ManifestFetcher;

import java.io.IOException;

/**
 * A {@link RendererBuilder} for HLS.
 */
public class HlsRendererBuilder implements RendererBuilder, ManifestFetcher.ManifestCallback<HlsPlaylist> {
  /**
   * Counts of 65536-byte allocator segments: the main source buffers up to 16,646,144 bytes and
   * the separate audio source up to 3,538,944 bytes.
   */
  private static final int MAIN_BUFFER_SEGMENTS = 254;
  private static final int AUDIO_BUFFER_SEGMENTS = 54;

  private final Context context;
  private final Uri uri;
  /**
   * Bound to the main looper, so the manifest callbacks run on the main thread whatever thread
   * called buildRenderers.
   */
  private final Handler handler;

  /**
   * Set in buildRenderers and read by both callbacks, so buildRenderers must run before any
   * callback arrives.
   */
  private RendererBuilder.Listener listener;
  private ManifestFetcher<HlsPlaylist> playlistFetcher;

  public HlsRendererBuilder(Context context, Uri uri) {
    this.context = context;
    this.uri = uri;
    handler = new Handler(Looper.getMainLooper());
  }

  @Override
  public void buildRenderers(Listener listener) {
    this.listener = listener;
    HlsPlaylistParser parser = new HlsPlaylistParser();
    playlistFetcher = new ManifestFetcher<HlsPlaylist>(
      uri.toString(), new DefaultUriDataSource(context, "Video Player Widget"), parser);
    // Passing this as the callback makes the fetched playlist arrive in onSingleManifest and any
    // IOException in onSingleManifestError.
    playlistFetcher.singleLoad(handler.getLooper(), this);
  }

  @Override
  public void onSingleManifest(HlsPlaylist manifest) {
    DefaultLoadControl loadControl = new DefaultLoadControl(
      new DefaultAllocator(65536));
    DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    // A single provider is shared by both chunk sources, so the main and separate audio renditions
    // have their timestamps adjusted together.
    PtsTimestampAdjusterProvider timestampAdjusterProvider = new PtsTimestampAdjusterProvider();

    // Build the video renderer.
    DefaultUriDataSource mainDataSource = new DefaultUriDataSource(context, bandwidthMeter,
            "Video Player Widget");
    // The same bandwidth meter measures this data source and feeds the chunk source, so variant
    // selection uses the measured download rate.
    HlsChunkSource mainChunkSource = new HlsChunkSource(true /* isMaster */, mainDataSource,
            manifest, DefaultHlsTrackSelector.newDefaultInstance(context), bandwidthMeter,
        timestampAdjusterProvider);
    HlsSampleSource mainSampleSource = new HlsSampleSource(mainChunkSource, loadControl,
      MAIN_BUFFER_SEGMENTS * 65536);

    MediaCodecSelector selector = MediaCodecSelector.DEFAULT;
    TrackRenderer videoRenderer = new MediaCodecVideoTrackRenderer(
      /* context= */    context,
      /* source= */     mainSampleSource,
      /* selector= */   selector,
            /* videoScaleMode */  1);

    // Build the audio renderer.
    MediaCodecAudioTrackRenderer audioRenderer;
    // Separate audio is used only for a master playlist that lists audio renditions; a media
    // playlist, or a master playlist without them, takes audio from the main source.
    boolean hasSeparateAudioRenditions = manifest instanceof HlsMasterPlaylist
            && !((HlsMasterPlaylist) manifest).audios.isEmpty();
    if (hasSeparateAudioRenditions) {
      DefaultUriDataSource audioDataSource = new DefaultUriDataSource(context, bandwidthMeter,
              "Video Player Widget");
      HlsChunkSource audioChunkSource = new HlsChunkSource(false /* isMaster */, audioDataSource,
              manifest, DefaultHlsTrackSelector.newAudioInstance(), bandwidthMeter,
          timestampAdjusterProvider);
      HlsSampleSource audioSampleSource = new HlsSampleSource(audioChunkSource, loadControl,
        AUDIO_BUFFER_SEGMENTS * 65536);
      // Given both sample sources, the audio renderer can take its track from either the main
      // stream or the separate audio rendition.
      audioRenderer = new MediaCodecAudioTrackRenderer(
          new SampleSource[] {mainSampleSource, audioSampleSource}, selector, null, true,
          null, null, AudioCapabilities.getCapabilities(context), AudioManager.STREAM_MUSIC);
    } else {
      audioRenderer = new MediaCodecAudioTrackRenderer(mainSampleSource, selector);
    }

    // Invoke the callback.
    listener.onRenderersReady(audioRenderer, new TrackRenderer[] {videoRenderer});
  }

  @Override
  public void onSingleManifestError(IOException e) {
    // Any fetch or parse failure is passed on as a message string that includes the exception's
    // text.
    listener.onRenderersError("Error fetching video manifest " + e);
  }

}
