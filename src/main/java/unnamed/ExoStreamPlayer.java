/*
 * Plays one StreamAudio track at a time, either from a file StreamDownloadManager already holds or
 * from a file a StreamingRequest is still writing. prepare resets shared state, stores the track
 * and calls stop(), which tears down the previous player and request, then goes to playPrefetched
 * or starts a download through playStreamed. The download callback writes byte counts, progress
 * and errors into volatile fields read by CacheAvailabilityCallback, and calls playStreamingFile
 * once enough bytes arrive. createPlayer builds each ExoPlayer under lock with a listener that
 * reports start, completion and errors; skipToNext cancels the download, releases the player and
 * deletes the streamed file.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.crypto.Cipher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import com.lanretix.android.UtaPass.data.common.media.PlaybackSpeed;
import com.lanretix.android.UtaPass.data.common.media.PrefetchInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.common.util.KKDebug;

/**
 * Audio player that plays downloaded file linked it with streaming callback to grant an interruption
 * playback for the not fully downloaded file.
 */
@SourceDebugExtension({"SMAP\nExoStreamPlayer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ExoStreamPlayer.kt\ncom/example/android/musicplayer/data/common/media/ExoStreamPlayer\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,767:1\n1#2:768\n*E\n"})
@UnstableApi
public final class ExoStreamPlayer extends AudioCipherController {
  @NonNull
  public static final String TAG = "ExoStreamPlayer";
  // Used only by ensureAudioSessionId, to generate a session id when none is held.
  @NonNull
  public final AudioManager audioManager2;
  // Decides in stop() whether the track is already on disk, and supplies its prefetch info and
  // cache path.
  @NonNull
  public final StreamDownloadManager prefetch;
  // Bytes, after a 1024-byte margin, that must arrive before onBytesReceived starts streaming
  // playback; updateBufferLimit sets it once per download callback, and DEFAULT_BUFFER_BYTES is
  // the starting value.
  public volatile long minBufferBytes;
  // -1 means no session; ensureAudioSessionId fills it, createPlayer hands it to the new player
  // and stores the player's own id back, and play() returns it to -1. getPosition returns this
  // value.
  public volatile int audioSessionId;
  // -1 while unknown. The listener's ready state fills it once from the player, getState returns
  // it when it is 0 or more, and getDownloadedPosition returns it once progress is 100.
  public volatile long durationMs;
  // Set at the first ready state after resetState, so the listener calls notifyStart only once
  // until resetState clears it again.
  public volatile boolean isCompleted;
  // True when stop() chose the prefetched file, false for streaming; isPlaying returns it.
  public volatile boolean isPrefetching;
  // Set by playStreamingFile and cleared by resetState. While true, onBytesReceived does not build
  // another player, and download errors are stored in streamError for the data source instead of
  // being reported directly.
  public volatile boolean isStreaming;
  // Position given to prepare; stop() passes it to both paths, and getDuration2 returns it when
  // bufferStatus is above 1 but no player exists.
  public volatile long startPositionMs;
  // Highest position recorded so far: pause keeps the larger of it and the current position,
  // seekTo recomputes it through PositionCalculator, and getPlayedPositionMs reports no less than
  // it when bufferStatus is above 1.
  public volatile long lastPlayedPosition;
  // Holds the received byte count written in onBytesReceived, not a time;
  // CacheAvailabilityCallback compares read positions against it.
  public volatile long streamPositionMs;
  // Takes the first positive totalBytes reported by the download and keeps it until resetState.
  public volatile long totalLength;
  // Playable length in ms estimated from received bytes divided by the bitrate unit;
  // getDownloadedPosition uses it to cap seeks until progress reaches 100.
  public volatile long downloadedPosition;
  // Held by createPlayer and releasePlayer so exoPlayer and playerListener are replaced and
  // cleared together.
  @NonNull
  public final Object lock;
  // One instance shared by every player createPlayer builds; it only writes audio events to the
  // log.
  @NonNull
  public final PlayerEventLogger playerEventLogger;
  // Empty when no track file is active; resume checks that this path exists and restarts through
  // stop() when it does not.
  @NonNull
  public volatile String currentFilePath;
  // Set by prepare; onBytesReceived drops callbacks whose track no longer matches it, and every
  // status notification is sent for it.
  @Nullable
  public volatile StreamAudio currentTrack;
  
  // Download error recorded while a streamed player exists; CacheAvailabilityCallback exposes it
  // to the data source, and resetState clears it.
  @Nullable
  public volatile IOException streamError;
  
  // Streamed target file, deleted by play(), stop() and skipToNext; stop() sets it to null on the
  // prefetched path so those deletions skip the prefetched file.
  @Nullable
  public volatile File cacheFile;
  
  // Current download; stop() and skipToNext cancel it and set it to null.
  @Nullable
  public volatile StreamingRequest streamingRequest;
  // Null between releasePlayer and the next createPlayer, so every use checks it first.
  @Nullable
  public ExoPlayer exoPlayer;
  // Listener of the current player, kept so releasePlayer can pass it to U0 before releasing.
  @Nullable
  public PlayerEngine.Listener playerListener;
  // Bitrate units in bytes per ms used by getBitrateBytesPerMs; 60,000 ms at the high unit is
  // 2,400,000 bytes.
  public static final long LOW_BITRATE_UNIT = 16L;
  public static final long HIGH_BITRATE_UNIT = 40L;
  // Start buffers returned by getMinimumBufferBytes: 81,920 bytes for the low-bitrate qualities
  // and 204,800 for the rest.
  public static final long DEFAULT_BUFFER_BYTES = 80L * 1024;
  public static final long MAX_BUFFER_BYTES = 200L * 1024;
  // 180,000 ms; playStreamed passes the same value as a literal to StreamingRequest.
  public static final long STREAMING_TIMEOUT_MS = 3L * 60 * 1000;
  // This text and the next are put into streamError by the download callback and matched by
  // substring in the listener's error handler to pick error types -2 and -4.
  @NonNull
  public static final String NETWORK_ERROR = "Network error";
  @NonNull
  public static final String NO_SPACE_ERROR = "No space error";
  // Equals the 1024 literal subtracted from received bytes in onBytesReceived and in
  // CacheAvailabilityCallback.
  public static final int SAFETY_MARGIN_BYTES = 1024;
  // Passed to each StreamingRequest that playStreamed builds; set through setCipher.
  @Nullable
  public Cipher cipher;

  // Returns false when SDK_INT is 23 or lower or the manufacturer differs, ignoring case, from the
  // compared string; otherwise tests the model against six fixed strings through StringsJvmKt.J2.
  // When true, updateBufferLimit sets minBufferBytes to the whole file size.
  public final boolean isLegacySonyDevice() {
    String model = Build.MODEL;
    if (Build.VERSION.SDK_INT <= 23 || !StringsJvmKt.equals(Build.MANUFACTURER, "sony", true)) {
      return false;
    } else {
      // Throws if Build.MODEL is null, before the model tests run.
      Intrinsics.checkNotNull(model);
      return StringsJvmKt.J2(model, "F31", false, 2, null) || StringsJvmKt.J2(model, "F32", false, 2, null)
        || StringsJvmKt.J2(model, "G31", false, 2, null) || StringsJvmKt.J2(model, "G32", false, 2, null)
        || StringsJvmKt.J2(model, "G33", false, 2, null) || StringsJvmKt.J2(model, "G34", false, 2, null);
    }
  }

  // Synchronized so two callers cannot both see -1 and generate two ids; an id already held is
  // kept.
  private synchronized void ensureAudioSessionId() {
    if (audioSessionId == -1) {
      audioSessionId = audioManager2.generateAudioSessionId();
    }
  }

  // Clears per-track download and position state before a new track and after teardown. durationMs
  // goes back to -1, so getState falls back to skipCount until the player reports a duration.
  private void resetState() {
    this.downloadedPosition = 0L;
    this.lastPlayedPosition = 0L;
    this.startPositionMs = 0L;
    this.durationMs = -1L;
    this.streamPositionMs = 0L;
    this.totalLength = 0L;
    this.isCompleted = false;
    this.streamError = null;
    // Listeners get progress 0 and buffer status 0 for currentTrack, which during prepare is still
    // the previous track.
    this.notifyBufferProgress(this.currentTrack, 0);
    this.updateBufferStatus(0);
    // Cleared so the next download callback can start a new player.
    this.isStreaming = false;
    // Calls the inherited reset() and logs the combined status.
    updatePlayerStatusIdle();
  }

  // Notifies listeners for currentTrack between two log lines; status codes are printed by name
  // through MediaPlayerStatus.BufferStatus.
  private void updateBufferStatus(int status) {
    KKDebug.d("ExoStreamPlayer", "UpdateBufferStatus: " + MediaPlayerStatus.BufferStatus.nameOf(status));
    this.notifyBufferStatus(this.currentTrack, status);
    logStatus("UpdateBufferStatus");
  }

  private void updatePlaybackStatus(int status) {
    KKDebug.d("ExoStreamPlayer", "UpdatePlaybackStatus: " + MediaPlayerStatus.PlaybackStatus.nameOf(status));
    this.notifyPlaybackStatus(this.currentTrack, status);
    logStatus("UpdatePlaybackStatus");
  }

  private void updatePlayerStatusIdle() {
    KKDebug.d("ExoStreamPlayer", "UpdatePlayerStatus: IDLE");
    this.reset();
    logStatus("UpdatePlayerStatus");
  }

  // Prints playbackStatus, bufferStatus and state by name under one label, so each transition
  // shows the full status.
  private void logStatus(String label) {
    KKDebug.d("ExoStreamPlayer", "[" + label + "] playbackStatus: " + MediaPlayerStatus.PlaybackStatus.nameOf(this.playbackStatus) + ", BufferStatus: " + MediaPlayerStatus.BufferStatus.nameOf(this.bufferStatus) + ", PlayerStatus: " + MediaPlayerStatus.PlayerStatus.nameOf(this.state));
  }

  // Plays a file that is fully on disk. Progress 100 and buffer status 4 are reported before the
  // player exists, then any previous player is released and createPlayer builds one with
  // isPrefetch true. The listener's codec-error retry calls this again with useSoftwareRenderer
  // true.
  public final void playPrefetched(StreamAudio audioInfo, String absoluteFilePath, long startPositionMs, boolean useSoftwareRenderer) {
    KKDebug.i("ExoStreamPlayer", "[PlayAudio][Prefetch] Prepare to play: " + audioInfo.key + "(" + audioInfo.tag.encryptedSongId + ")");
    notifyBufferProgress(audioInfo, 100);
    updateBufferStatus(4);
    MediaFileUtils mediaFileUtils = MediaFileUtils.INSTANCE;
    // File and track info feed the log and the media item metadata; a null file info leaves the
    // metadata null.
    MediaFileUtils.MediaFileInfo mediaFileInfo = mediaFileUtils.getMediaFileInfo(absoluteFilePath);
    List mediaTrackInfos = mediaFileUtils.getTrackInfos(absoluteFilePath);

    StringBuilder log = (new StringBuilder()).append("[PlayAudio][Prefetch] isUsingFallback: ").append(audioInfo.usingFallback).append(", quality: ").append(this.describeQuality(audioInfo)).append(", absoluteFilePath: ").append(absoluteFilePath).append(", mediaFileInfo: ").append(mediaFileInfo).append(", mediaTrackInfos: ").append(mediaTrackInfos);
    KKDebug.i("ExoStreamPlayer", log.toString());
    // Released first so the old player and its listener stop driving status before exoPlayer is
    // replaced.
    this.releasePlayer();
    PlayerEngine newPlayer = this.createPlayer(audioInfo, absoluteFilePath, true, useSoftwareRenderer, startPositionMs);

    MediaItem mediaItem = MediaItem.d(absoluteFilePath).a()
      .G(mediaFileInfo != null ? mediaFileInfo.getMetadata() : null)
      .a();
    Intrinsics.checkNotNullExpressionValue(mediaItem, "build(...)");
    newPlayer.L();
    newPlayer.S0(mediaItem);
    newPlayer.t();
    newPlayer.w(startPositionMs);
    // Passes whether playbackStatus is 1 at the moment the player is built; createPlayer itself
    // passed false.
    newPlayer.b0(this.playbackStatus == 1);
    this.reportStart(audioInfo);
  }

  // Only starts the download; no player is built here. The callback from createStreamingCallback
  // later calls playStreamingFile once minBufferBytes are in or the file is complete.
  public final void playStreamed(StreamAudio audioInfo, String absoluteFilePath, long startPositionMs) {
    KKDebug.d("ExoStreamPlayer", "[PlayAudio][Streaming] Prepare to play: " + audioInfo.key + "(" + audioInfo.tag.encryptedSongId + ")");
    this.notifyBufferProgress(audioInfo, 0);
    // Arguments: stream URL and token, the target path, 0, the cipher and a 180,000 ms timeout;
    // autoStart and the listener are set before the request is stored.
    StreamingRequest request = new StreamingRequest(audioInfo.streamUrl, audioInfo.streamToken, absoluteFilePath, 0, this.cipher, 3L * 60 * 1000);
    request.setAutoStart(true);
    request.setListener(this.createStreamingCallback(audioInfo, absoluteFilePath, startPositionMs));
    // Stored so stop() and skipToNext can cancel it.
    this.streamingRequest = request;
  }

  @Override
  public void setCipher(@Nullable Cipher cipher) {
    this.cipher = cipher;
  }

  // Log label for a quality code: 0 and 1 give 320k, 2 and 4 give 128k, 3 gives FLAC, and any
  // other code, e.g. 7, gives unknown(7).
  public final String describeQuality(PlayableTrack track) {
    switch (track.quality) {
      case 0:
      case 1:
        return "320k";

      case 2:
      case 4:
        return "128k";

      case 3:
        return "FLAC";
    }
    return "unknown(" + track.quality + ")";
  }

  // Builds the player over a file that may still be downloading. Called by the download callback
  // when safeBytes first reaches minBufferBytes or the download completes, and by the codec-error
  // retry with useSoftwareRenderer true.
  public final void playStreamingFile(StreamAudio audioInfo, String absoluteFilePath, long startPositionMs, boolean useSoftwareRenderer) {
    MediaFileUtils mediaFileUtils = MediaFileUtils.INSTANCE;
    MediaFileUtils.MediaFileInfo mediaFileInfo = mediaFileUtils.getMediaFileInfo(absoluteFilePath);
    List mediaTrackInfos = mediaFileUtils.getTrackInfos(absoluteFilePath);

    StringBuilder log = (new StringBuilder())
      .append("[PlayAudio][Streaming] isUsingFallback: ").append(audioInfo.usingFallback)
      .append(", quality: ").append(this.describeQuality(audioInfo))
      .append(", absoluteFilePath: ").append(absoluteFilePath)
      .append(", mediaFileInfo: ").append(mediaFileInfo)
      .append(", mediaTrackInfos: ").append(mediaTrackInfos);
    KKDebug.i("ExoStreamPlayer", log.toString());
    // A finished download already set status 4 in onBytesReceived; that value is kept instead of
    // being lowered to 2.
    if (this.bufferStatus != 4) {
      this.updateBufferStatus(2);
    }

    // Set before the player is built so further onBytesReceived calls do not start a second one,
    // and later download errors go into streamError.
    this.isStreaming = true;
    this.releasePlayer();
    // isPrefetch false makes createPlayer read through StreamingDataSource with a
    // CacheAvailabilityCallback for this path.
    PlayerEngine newPlayer = this.createPlayer(audioInfo, absoluteFilePath, false, useSoftwareRenderer, startPositionMs);
    MediaItem mediaItem = MediaItem.d(absoluteFilePath).a()
      .G(mediaFileInfo != null ? mediaFileInfo.getMetadata() : null)
      .a();
    Intrinsics.checkNotNullExpressionValue(mediaItem, "build(...)");
    newPlayer.L();
    newPlayer.S0(mediaItem);
    newPlayer.t();
    newPlayer.w(startPositionMs);
    // stop() sets playbackStatus 1 and pause sets 2, so after prepare with autoPlay false a
    // streamed player built here receives false.
    newPlayer.b0(this.playbackStatus == 1);
    this.reportStart(audioInfo);
  }

  // Under lock: passes the stored listener to U0 when both it and a player exist, then stops and
  // releases the player and clears both fields. With no player it only clears the fields.
  private void releasePlayer() {
    synchronized (this.lock) {
      PlayerEngine.Listener listener = this.playerListener;
      if (listener != null) {
        PlayerEngine player = this.exoPlayer;
        if (player != null) {
          player.U0(listener);
        }
      }

      PlayerEngine player = this.exoPlayer;
      if (player != null) {
        player.stop();
      }

      ExoPlayer exo = this.exoPlayer;
      if (exo != null) {
        exo.release();
      }

      this.exoPlayer = null;
      this.playerListener = null;
    }
  }

  // Releases the player, turns the notification off, deletes the streamed file, clears the path
  // and sets audioSessionId to -1 so ensureAudioSessionId generates a new one.
  @Override
  public void play() {
    this.releasePlayer();
    this.notificationManager.setPlaying(false);
    File file = this.cacheFile;
    if (file != null) {
      file.delete();
    }

    this.currentFilePath = "";
    this.audioSessionId = -1;
  }

  @Override
  public void setNotificationEnabled(boolean enabled) {
  }

  // Returns the audio session id rather than a playback position; -1 when none is held.
  @Override
  public int getPosition() {
    return audioSessionId;
  }

  // Current player position in ms, cast to int, when bufferStatus is above 1; startPositionMs if
  // no player exists yet; 0 at status 0 or 1.
  @Override
  public int getDuration2() {
    if (this.bufferStatus > 1) {
      ExoPlayer exo = exoPlayer;
      return (int) (exo != null ? exo.getCurrentPosition() : this.startPositionMs);
    } else {
      return 0;
    }
  }

  // Returns durationMs when it is 0 or more; after resetState sets -1 it returns the track's
  // skipCount, or 0 with no track. E.g. durationMs -1 and skipCount 215,000 give 215,000.
  @Override
  public int getState() {
    Long duration = this.durationMs;
    if (duration < 0L) duration = null;

    if (duration != null) {
      return (int) duration.longValue();
    } else {
      StreamAudio audioInfo = this.currentTrack;
      return audioInfo != null ? audioInfo.skipCount : 0;
    }
  }

  @Override
  public void release() {
  }

  // Bytes for at most limitMs of audio, capped by skipCount: limitMs 60,000, skipCount 45,000 and
  // quality 1 give 45,000 × 40 = 1,800,000.
  public final long computeBufferBytesLimit(StreamAudio audioInfo, long limitMs) {
    return Math.min(limitMs, audioInfo.skipCount) * this.getBitrateBytesPerMs(audioInfo);
  }

  // Returns isPrefetching, which stop() sets true for the prefetched path regardless of whether
  // audio is running.
  @Override
  public boolean isPlaying() {
    return this.isPrefetching;
  }

  // Start position 0 uses the fixed minimum buffer; otherwise bytes up to 10,000 ms past the
  // start, capped by skipCount. Start 30,000, skipCount 200,000 and quality 2 give 40,000 × 16 =
  // 640,000 bytes.
  public final long computeSeekBufferBytes(StreamAudio audioInfo, long startPositionMs) {
    return startPositionMs == 0L ? this.getMinimumBufferBytes(audioInfo) : Math.min(startPositionMs + 10000, audioInfo.skipCount) * this.getBitrateBytesPerMs(audioInfo);
  }

  // Builds and stores a new player under lock; callers release the old one first and set the media
  // item afterwards. The renderer factory gets z(2) or z(1) according to useSoftwareRenderer
  // before the codec selector and y(true) are applied.
  public final ExoPlayer createPlayer(StreamAudio audioInfo, String absoluteFilePath, boolean isPrefetch, boolean useSoftwareRenderer, long startPositionMs) {
    ExoPlayer newPlayer;
    synchronized (this.lock) {
      // Prefetched files are complete on disk; streamed files are read while they are still being downloaded
      DataSource.Factory dataSourceFactory = isPrefetch
          ? new DefaultDataSource.Factory(this.context)
          : new StreamingDataSource.Factory(new CacheAvailabilityCallback(absoluteFilePath, this));
      RenderersFactory rendererFactory = new RenderersFactory(this.context);
      RenderersFactory configuredFactory = (useSoftwareRenderer ? rendererFactory.z(2) : rendererFactory.z(1))
          .A(new PreferredMediaCodecSelector())
          .y(true);
      Intrinsics.checkNotNullExpressionValue(configuredFactory, "setEnableDecoderFallback(...)");
      // Load control built with c(5000, true) and e(true) and handed to the player builder below.
      androidx.media3.exoplayer.e loadControl = new androidx.media3.exoplayer.e.b().c(5000, true).e(true).a();
      Intrinsics.checkNotNullExpressionValue(loadControl, "build(...)");
      String key = audioInfo.key;
      ContentItem tag = audioInfo.tag;
      KKDebug.i("ExoStreamPlayer", "CreatePlayer: " + key + "(" + (tag != null ? tag.encryptedSongId : null) + "), quality: " + this.describeQuality(audioInfo) + ", absoluteFilePath: " + absoluteFilePath + ", isPrefetch: " + isPrefetch + ", forceUseSoftwareRenderer: " + useSoftwareRenderer);

      newPlayer = new ExoPlayer.b(this.context)
          .T(configuredFactory)
          .L(new androidx.media3.exoplayer.source.w.b(dataSourceFactory))
          .g0(2)
          .G(false)
          .I(loadControl)
          .w();
      newPlayer.f2(this.playerEventLogger);
      // The listener captures these same arguments so the codec-error retry can rebuild the same
      // path with useSoftwareRenderer true; storing it lets releasePlayer find it.
      newPlayer.A0(this.playerListener = this.createPlayerListener(audioInfo, absoluteFilePath, isPrefetch, useSoftwareRenderer, startPositionMs));
      Intrinsics.checkNotNull(newPlayer);
      this.applyPlaybackSpeed(newPlayer, PlaybackSpeed.NORMAL);
      // The held session id is passed in, then the player's own id is read back into
      // audioSessionId.
      newPlayer.i(this.audioSessionId);
      // False here; playPrefetched and playStreamingFile pass the status-based value after setting
      // the media item.
      newPlayer.b0(false);
      // The volume stored by setVolume carries over to each new player.
      newPlayer.F(this.volume);
      this.audioSessionId = newPlayer.getAudioSessionId();
      this.exoPlayer = newPlayer;
    }
    Intrinsics.checkNotNullExpressionValue(newPlayer, "synchronized(...)");
    return newPlayer;
  }

  // Returns a listener bound to one track, path and renderer choice. Most callbacks forward to
  // PlayerEventDispatch; X, f0 and i0 drive status, reporting and recovery.
  public final PlayerEngine.Listener createPlayerListener(StreamAudio audioInfo, String absoluteFilePath, boolean isPrefetch, boolean useSoftwareRenderer, long startPositionMs) {
    return new PlayerEngine.Listener() {
      @Override
      public void A0(long positionMs) {
        PlayerEventDispatch.l(this, positionMs);
      }

      @Override
      public void B0(boolean z, int i) {
        PlayerEventDispatch.p(this, z, i);
      }

      @Override
      public void E0(boolean z) {
        PlayerEventDispatch.j(this, z);
      }

      @Override
      public void R(int i) {
        PlayerEventDispatch.A(this, i);
      }

      @Override
      public void S(List list) {
        PlayerEventDispatch.e(this, list);
      }

      @Override
      public void T(CueList cueList) {
        PlayerEventDispatch.d(this, cueList);
      }

      @Override
      public void U(PlaybackParameters playbackParameters) {
        PlayerEventDispatch.q(this, playbackParameters);
      }

      @Override
      public void V(int i) {
        PlayerEventDispatch.s(this, i);
      }

      @Override
      public void W(boolean z) {
        PlayerEventDispatch.k(this, z);
      }

      @Override
      public void X(int state) {
        KKDebug.d("ExoStreamPlayer", "[ExoPlayer] onPlaybackStateChanged: " + state);
        // State 1 sets buffer status 0, 2 sets 2, 3 records the duration, sets 4 and reports start
        // once, 4 reports completion; other values are ignored.
        switch (state) {
          case 1:
            updateBufferStatus(0);
            break;
          case 2:
            updateBufferStatus(2);
            break;
          case 3:
            // Duration is filled only while unknown, from the player or from skipCount when no
            // player is stored.
            if (getDurationOf(ExoStreamPlayer.this) <= 0L) {
              ExoStreamPlayer outer = ExoStreamPlayer.this;
              PlayerEngine player = getPlayerOf(outer);
              setDurationOf(outer, player != null ? player.getDuration() : audioInfo.skipCount);
            }

            updateBufferStatus(4);
            // isCompleted limits this start report to the first ready state; resetState clears it
            // for the next track.
            if (!ExoStreamPlayer.isCompletedOf(ExoStreamPlayer.this)) {
              notifyStart(ExoStreamPlayer.this, audioInfo);
              setCompletedOf(ExoStreamPlayer.this, true);
            }
            break;
          case 4:
            // Read before buffer status drops to 0, because getPlayedPositionMs and getDuration2
            // return 0 once status is 1 or below.
            long playedPosition = getPlayedPositionOf(ExoStreamPlayer.this);
            long endedPosition = ExoStreamPlayer.this.getDuration2();
            setBufferStatus(ExoStreamPlayer.this, 0);
            // isComplete true marks a natural end, while skipToNext passes false.
            ExoStreamPlayer.reportCompleteOf(ExoStreamPlayer.this, audioInfo, playedPosition, endedPosition, true);
            break;
          default:
            break;
        }
      }

      @Override
      public void Y(boolean z) {
        PlayerEventDispatch.D(this, z);
      }

      @Override
      public void Z(int i, boolean z) {
        PlayerEventDispatch.g(this, i, z);
      }

      @Override
      public void a(VideoDimensions videoDimensions) {
        PlayerEventDispatch.J(this, videoDimensions);
      }

      @Override
      public void a0(long j) {
        PlayerEventDispatch.B(this, j);
      }

      @Override
      public void b0(ImageRequest imageRequest) {
        PlayerEventDispatch.w(this, imageRequest);
      }

      @Override
      public void c(int i) {
        PlayerEventDispatch.b(this, i);
      }

      @Override
      public void c0() {
        PlayerEventDispatch.z(this);
      }

      @Override
      public void d0(DeviceVolumeInfo deviceVolumeInfo) {
        PlayerEventDispatch.f(this, deviceVolumeInfo);
      }

      @Override
      public void e(boolean z) {
        PlayerEventDispatch.E(this, z);
      }

      @Override
      public void e0(MediaItem mediaItem, int i) {
        PlayerEventDispatch.m(this, mediaItem, i);
      }

      @Override
      public void f0(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        KKDebug.d("ExoStreamPlayer", "[ExoPlayer] onPlayerError: " + error);
        // The ranges below choose among a software-renderer retry, a typed error report, or type
        // -7.
        int errorCode = error.X;

        // Codes 3001 to 5002, logged as format or codec errors: a failure on the default renderer
        // rebuilds the same path with useSoftwareRenderer true; a failure with it already true
        // reports -7 and moves on.
        if (3001 <= errorCode && errorCode < 5003) {
          Throwable cause = error.getCause();
          KKDebug.e("ExoStreamPlayer", new Exception("ExoStreamPlayerError(Unrecognized input format or codec error: " + (cause != null ? cause.getMessage() : null)));
          if (!useSoftwareRenderer) {
            KKDebug.i("ExoStreamPlayer", "Retry with software renderer");
            if (isPrefetch) {
              ExoStreamPlayer.startPlayback(ExoStreamPlayer.this, audioInfo, absoluteFilePath, startPositionMs, true);
            } else {
              ExoStreamPlayer.startStreamingPlayback(ExoStreamPlayer.this, audioInfo, absoluteFilePath, startPositionMs, true);
            }
          } else {
            ExoStreamPlayer.reportErrorOf(ExoStreamPlayer.this, -7, audioInfo, getPlayedPositionOf(ExoStreamPlayer.this), ExoStreamPlayer.this.getDuration2(), error);
            ExoStreamPlayer.this.skipToNext();
          }
        } else if ((2005 > errorCode || errorCode >= 2009) && errorCode != 2000) {
          if (error instanceof ExoPlaybackException) {
            // When Y3 is 0, the message of t() is searched for NETWORK_ERROR (type -2) and then
            // NO_SPACE_ERROR (type -4), the texts the download callback stores in streamError; any
            // other message or Y3 value gives -1.
            switch (((ExoPlaybackException) error).Y3) {
              case 0:
                String message = ((ExoPlaybackException) error).t().getMessage();
                if (message != null && StringsKt.contains(message, "Network error", false, 2, null)) {
                  ExoStreamPlayer.reportErrorOf(ExoStreamPlayer.this, -2, audioInfo, getPlayedPositionOf(ExoStreamPlayer.this), ExoStreamPlayer.this.getDuration2(), error);
                  break;
                }

                message = ((ExoPlaybackException) error).t().getMessage();
                if (message != null && StringsKt.contains(message, "No space error", false, 2, null)) {
                  ExoStreamPlayer.reportErrorOf(ExoStreamPlayer.this, -4, audioInfo, getPlayedPositionOf(ExoStreamPlayer.this), ExoStreamPlayer.this.getDuration2(), error);
                  break;
                }

                ExoStreamPlayer.reportErrorOf(ExoStreamPlayer.this, -1, audioInfo, getPlayedPositionOf(ExoStreamPlayer.this), ExoStreamPlayer.this.getDuration2(), error);
                break;
              default:
                ExoStreamPlayer.reportErrorOf(ExoStreamPlayer.this, -1, audioInfo, getPlayedPositionOf(ExoStreamPlayer.this), ExoStreamPlayer.this.getDuration2(), error);
                break;
            }
          } else {
            ExoStreamPlayer.reportErrorOf(ExoStreamPlayer.this, -1, audioInfo, getPlayedPositionOf(ExoStreamPlayer.this), ExoStreamPlayer.this.getDuration2(), error);
          }

          // Only this branch sets playbackStatus 0 before skipping.
          setPlaybackStatus(ExoStreamPlayer.this, 0);
          ExoStreamPlayer.this.skipToNext();
        } else {
          ExoStreamPlayer.reportErrorOf(ExoStreamPlayer.this, -7, audioInfo, getPlayedPositionOf(ExoStreamPlayer.this), ExoStreamPlayer.this.getDuration2(), error);
          ExoStreamPlayer.this.skipToNext();
        }
      }

      @Override
      public void g0(int i, int i1) {
        PlayerEventDispatch.F(this, i, i1);
      }

      @Override
      public void h0(int i) {
        PlayerEventDispatch.x(this, i);
      }

      @Override
      public void i0(PlayerEngine.PositionInfo oldPosition, PlayerEngine.PositionInfo newPosition, int reason) {
        Intrinsics.checkNotNullParameter(oldPosition, "oldPosition");
        Intrinsics.checkNotNullParameter(newPosition, "newPosition");
        KKDebug.d("ExoStreamPlayer", "[ExoPlayer] onPositionDiscontinuity: oldPosition=" + oldPosition.g + ", newPosition=" + newPosition.g + ", reason=" + reason);
        // Every position change, whatever the reason, calls notifyTrackPrepared for this
        // listener's track.
        ExoStreamPlayer.this.notifyTrackPrepared(audioInfo);
      }

      @Override
      public void j0(AudioAttributes audioAttributes) {
        PlayerEventDispatch.a(this, audioAttributes);
      }

      @Override
      public void k0(TrackGroups trackGroups) {
        PlayerEventDispatch.H(this, trackGroups);
      }

      @Override
      public void l0(boolean z) {
        PlayerEventDispatch.i(this, z);
      }

      @Override
      public void m0(float f) {
        PlayerEventDispatch.K(this, f);
      }

      @Override
      public void n(MetadataEntries metadataEntries) {
        PlayerEventDispatch.o(this, metadataEntries);
      }

      @Override
      public void q0(TrackSelectionSettings trackSelectionSettings) {
        PlayerEventDispatch.I(this, trackSelectionSettings);
      }

      @Override
      public void r0(PlayerEngine player, PlayerEngine.Events events) {
        PlayerEventDispatch.h(this, player, events);
      }

      @Override
      public void t0(boolean z, int i) {
        PlayerEventDispatch.v(this, z, i);
      }

      @Override
      public void u0(ImageRequest imageRequest) {
        PlayerEventDispatch.n(this, imageRequest);
      }

      @Override
      public void v0(long j) {
        PlayerEventDispatch.C(this, j);
      }

      @Override
      public void w0(Timeline timeline, int i) {
        PlayerEventDispatch.G(this, timeline, i);
      }

      @Override
      public void y0(PlayerEngine.Commands commands) {
        PlayerEventDispatch.c(this, commands);
      }

      @Override
      public void z0(PlaybackException playbackException) {
        PlayerEventDispatch.u(this, playbackException);
      }
    };
  }

  // Passes false to b0 on the current player, keeps the larger of the current position and
  // lastPlayedPosition, then sets playbackStatus 2; with no player only the position and status
  // change.
  @Override
  public void pause() {
    KKDebug.d("ExoStreamPlayer", "[pause]");
    PlayerEngine player = this.exoPlayer;
    if (player != null) {
      player.b0(false);
    }

    this.lastPlayedPosition = Math.max(getDuration2(), this.lastPlayedPosition);
    this.updatePlaybackStatus(2);
  }

  // Builds the StreamingRequest listener for one track. It writes byte counts, progress and errors
  // into the player's fields, sets fallback quality and minBufferBytes once each, and starts
  // playback through playStreamingFile.
  public final StreamingCallback createStreamingCallback(StreamAudio audioInfo, String absoluteFilePath, long startPositionMs) {
    return new StreamingCallback() {
      // One-shot guards, so fallback quality and minBufferBytes are set on the first
      // onBytesReceived only.
      public volatile boolean fallbackChecked;
      public volatile boolean bufferLimitSet;

      @Override
      public void onBytesReceived(StreamingRequest request, long bytesReceived, long totalBytes) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Drops progress for a track that is no longer current, compared by song id and quality
        // through isSameTrack.
        if (!ExoStreamPlayer.isSameTrackOf(ExoStreamPlayer.this, audioInfo, ExoStreamPlayer.getCurrentTrack(ExoStreamPlayer.this))) {
          KKDebug.w("ExoStreamPlayer", "[StreamingRequest] onBytesReceived failure, audioInfo(" + audioInfo.key + ") is not the same");
          return;
        }

        if (ExoStreamPlayer.this.totalLength <= 0L && totalBytes > 0L) {
          ExoStreamPlayer.this.totalLength = totalBytes;
        }

        // A byte count is written here; CacheAvailabilityCallback compares read positions with it.
        ExoStreamPlayer.this.streamPositionMs = bytesReceived;
        // Fallback runs first so any quality it replaces is the one used by the bitrate lookups in
        // updateBufferLimit and below.
        this.checkFallback(request);
        this.updateBufferLimit(startPositionMs, totalBytes);

        // 2,500,000 of 5,000,000 bytes gives 50; state changes only when the value differs from
        // bufferProgress.
        int percentage = RangesKt.I((int) (100 * bytesReceived / totalBytes), 0, 100);
        if (percentage != ExoStreamPlayer.this.bufferProgress) {
          // Only every fifth percent is logged, though every change is notified.
          if (percentage % 5 == 0) {
            KKDebug.i("ExoStreamPlayer", "[StreamingRequest] Buffer progress: " + percentage + "%");
          }

          ExoStreamPlayer.this.bufferProgress = percentage;
          ExoStreamPlayer.this.notifyBufferProgress(audioInfo, percentage);
        }

        // The last 1024 bytes are held back. With 401,024 bytes at quality 1, safeBytes is 400,000
        // and the quotient is 400,000 / 40 = 10,000 ms before RangesKt.v.
        long safeBytes = bytesReceived - 1024;
        ExoStreamPlayer.this.downloadedPosition = RangesKt.v(safeBytes / ExoStreamPlayer.this.getBitrateBytesPerMs(audioInfo), 0L);
        // Starts the player once, when enough bytes are in; isStreaming becomes true inside
        // playStreamingFile.
        if (!ExoStreamPlayer.this.isStreaming && safeBytes >= ExoStreamPlayer.this.minBufferBytes) {
          ExoStreamPlayer.startStreamingPlayback(ExoStreamPlayer.this, audioInfo, absoluteFilePath, startPositionMs, false);
        }

        // Completion sets status 4 and starts playback if the threshold was never met, as when
        // minBufferBytes equals the whole size: safeBytes then always stays 1024 below it.
        if (bytesReceived == totalBytes) {
          setBufferStatus(ExoStreamPlayer.this, 4);
          if (!ExoStreamPlayer.this.isStreaming) {
            ExoStreamPlayer.startStreamingPlayback(ExoStreamPlayer.this, audioInfo, absoluteFilePath, startPositionMs, false);
          }
        }
      }

      // With a player running, the error is stored for CacheAvailabilityCallback to expose; before
      // that, no player exists to fail, so it is reported as -2 and the track is skipped.
      @Override
      public void onNetworkError() {
        KKDebug.w("ExoStreamPlayer", "[StreamingRequest] Fetch audio file failed");
        if (ExoStreamPlayer.this.isStreaming) {
          ExoStreamPlayer.this.streamError = new IOException("Network error");
        } else {
          ExoStreamPlayer.reportErrorOf(ExoStreamPlayer.this, -2, audioInfo, getPlayedPositionOf(ExoStreamPlayer.this), ExoStreamPlayer.this.getDuration2(), new Exception("Network error"));
          setPlaybackStatus(ExoStreamPlayer.this, 0);
          ExoStreamPlayer.this.skipToNext();
        }
      }

      // Same split as onNetworkError, with the NO_SPACE_ERROR text and type -4.
      @Override
      public void onNoSpaceError() {
        KKDebug.w("ExoStreamPlayer", "[StreamingRequest] No space error");
        if (ExoStreamPlayer.this.isStreaming) {
          ExoStreamPlayer.this.streamError = new IOException("No space error");
        } else {
          ExoStreamPlayer.reportErrorOf(ExoStreamPlayer.this, -4, audioInfo, getPlayedPositionOf(ExoStreamPlayer.this), ExoStreamPlayer.this.getDuration2(), new Exception("No space error"));
          setPlaybackStatus(ExoStreamPlayer.this, 0);
          ExoStreamPlayer.this.skipToNext();
        }
      }

      // Reported as -5 and skipped whether or not a player exists.
      @Override
      public void onFallbackFailed() {
        KKDebug.i("ExoStreamPlayer", "[StreamingRequest] Fetch fallback audio file failed");
        ExoStreamPlayer.reportErrorOf(ExoStreamPlayer.this, -5, audioInfo, getPlayedPositionOf(ExoStreamPlayer.this), ExoStreamPlayer.this.getDuration2(), new Exception("Fetch fallback audio file failed"));
        setPlaybackStatus(ExoStreamPlayer.this, 0);
        ExoStreamPlayer.this.skipToNext();
      }

      // Runs once per request. At start 0 with totalBytes 5,000,000, skipCount 200,000 and quality
      // 1: shareBytes 1,000,000 and limitBytes 2,400,000 are combined by RangesKt.C, then with the
      // 204,800-byte start buffer by RangesKt.v. A later start uses computeSeekBufferBytes alone.
      public final void updateBufferLimit(long startPositionMs, long totalBytes) {
        if (!this.bufferLimitSet) {
          ExoStreamPlayer player = ExoStreamPlayer.this;

          // When the device check passes, the whole file is required before playback starts.
          if (ExoStreamPlayer.isLegacySonyDeviceOf(player)) {
            player.minBufferBytes = totalBytes;
          } else {
            if (startPositionMs <= 0L) {
              long shareBytes = (long) ((float) totalBytes * 0.2F);
              long limitBytes = ExoStreamPlayer.getBufferLimitBytes(player, audioInfo, 60000L);
              long bufferBytes = RangesKt.C(shareBytes, limitBytes);
              player.minBufferBytes = RangesKt.v(bufferBytes, ExoStreamPlayer.getSeekBufferBytes(player, audioInfo, 0L));
            } else {
              player.minBufferBytes = ExoStreamPlayer.getSeekBufferBytes(player, audioInfo, startPositionMs);
            }
          }

          KKDebug.d("ExoStreamPlayer", "[StreamingRequest] minBufferSize: " + ExoStreamPlayer.this.minBufferBytes + ", startPositionMs: " + startPositionMs + ", totalLength: " + totalBytes);
          this.bufferLimitSet = true;
        }
      }

      // Reads the request's fallback flag once; when set, quality is replaced by requestedQuality,
      // which changes the bitrate and labels used from then on.
      public final void checkFallback(StreamingRequest request) {
        if (!this.fallbackChecked) {
          audioInfo.usingFallback = request != null && request.isFallback();
          if (audioInfo.usingFallback) {
            audioInfo.quality = audioInfo.requestedQuality;
          }

          this.fallbackChecked = true;
        }
      }

    };
  }

  // Starts currentTrack from scratch; with no track it only logs. It releases the old player,
  // cancels the old request, deletes the old streamed file, reports start, sets playback status 1,
  // buffer status 1 and the notification on, then takes the prefetched or the download path.
  @Override
  public void stop() {
    this.ensureAudioSessionId();
    StreamAudio audioInfo = this.currentTrack;

    if (audioInfo == null) {
      KKDebug.w("ExoStreamPlayer", "play failure, audioInfo is null");
    } else {

      ContentItem tag = audioInfo.tag;
      KKDebug.i("ExoStreamPlayer", "ready to play: " + (tag != null ? tag.encryptedSongId : null) + " (" + this.describeQuality(audioInfo) + ")");
      this.releasePlayer();
      StreamingRequest request = this.streamingRequest;
      if (request != null) {
        request.cancel();
      }

      this.streamingRequest = null;
      File file = this.cacheFile;
      if (file != null) {
        file.delete();
      }

      this.currentFilePath = "";
      this.reportStart(audioInfo);
      this.updatePlaybackStatus(1);
      this.updateBufferStatus(1);
      this.notificationManager.setPlaying(true);
      // usingFallback is true only when prefetch info exists and reports downloaded; then quality
      // becomes requestedQuality before getCacheKey reads the track.
      if (this.prefetch.isFileDownloaded(audioInfo)) {
        boolean usingFallback = false;
        StreamDownloadManager downloadManager = this.prefetch;
        ContentItem prefetchTag = audioInfo.tag;
        PrefetchInfo info = downloadManager.getPrefetchInfo(prefetchTag != null ? prefetchTag.encryptedSongId : null);
        if (info != null && info.isDownloaded()) {
          usingFallback = true;
        }

        audioInfo.usingFallback = usingFallback;
        if (usingFallback) {
          audioInfo.quality = audioInfo.requestedQuality;
        }

        String filePath = this.prefetch.getCacheKey(audioInfo);
        this.isPrefetching = true;
        // Set to null so teardown does not delete the prefetched file.
        this.cacheFile = null;
        Intrinsics.checkNotNull(filePath);
        this.currentFilePath = filePath;
        String key = audioInfo.key;
        prefetchTag = audioInfo.tag;
        KKDebug.i("ExoStreamPlayer", "[Play] Prepare to play prefetch: " + key + "(" + (prefetchTag != null ? prefetchTag.encryptedSongId : null) + "), absoluteFilePath: " + filePath);
        this.playPrefetched(audioInfo, filePath, this.startPositionMs, false);
      } else {
        this.isPrefetching = false;
        ContentItem streamTag = audioInfo.tag;
        LocalFile localFile;
        String path;
        // The streamed target path comes from the tag's file path; a missing one becomes the empty
        // string, still wrapped in a File.
        if (streamTag != null && (localFile = streamTag.filePath) != null) {
          path = localFile.path;
        } else {
          path = null;
        }
        if (path == null) {
          path = "";
        }

        this.cacheFile = new File(path);
        this.currentFilePath = path;
        String key = audioInfo.key;
        streamTag = audioInfo.tag;
        KKDebug.i("ExoStreamPlayer", "[Play] Prepare to play stream: " + key + "(" + (streamTag != null ? streamTag.encryptedSongId : null) + "), absoluteFilePath: " + path);
        // Uses the start position from prepare, so updateBufferLimit sizes the threshold for that
        // start.
        this.playStreamed(audioInfo, path, this.startPositionMs);
      }

    }
  }

  // Quality codes map to bytes per ms: 0 and 1 give 40, 2 and 4 give 16; 3 and unknown codes log a
  // warning and use 40.
  public final long getBitrateBytesPerMs(PlayableTrack track) {
    long bitrateUnit;
    switch (track.quality) {
      case 0:
      case 1:
        bitrateUnit = HIGH_BITRATE_UNIT;
        break;
      case 2:
      case 4:
        bitrateUnit = LOW_BITRATE_UNIT;
        break;
      case 3:
      default:
        KKDebug.w("ExoStreamPlayer", "getBitrateSize failure, unknown playBackType: " + track.quality);
        bitrateUnit = HIGH_BITRATE_UNIT;
    }

    return bitrateUnit;
  }

  // Restarts through stop() when the current file is missing, which includes an empty
  // currentFilePath after teardown; otherwise passes true to b0 on the player and sets
  // playbackStatus 1.
  @Override
  public void resume() {
    KKDebug.d("ExoStreamPlayer", "[resume]");
    if (!FileUtils.fileExists(this.currentFilePath)) {
      TrackInfo track = this.currentTrack;
      KKDebug.i("ExoStreamPlayer", "resume failure, track name: " + (track != null ? track.key : null));
      this.stop();
    } else {
      PlayerEngine player = this.exoPlayer;
      if (player != null) {
        player.b0(true);
      }

      this.updatePlaybackStatus(1);
    }

  }

  // 0 and 1 give 204,800 bytes, 2 and 4 give 81,920; 3 and unknown codes warn and use 204,800.
  public final long getMinimumBufferBytes(StreamAudio audioInfo) {
    long bufferBytes;
    switch (audioInfo.quality) {
      case 0:
      case 1:
        bufferBytes = MAX_BUFFER_BYTES;
        break;
      case 2:
      case 4:
        bufferBytes = DEFAULT_BUFFER_BYTES;
        break;
      case 3:
      default:
        KKDebug.w("ExoStreamPlayer", "getMinimumBufferSizeWithPlayBackType failure, unknown playBackType: " + audioInfo.quality);
        bufferBytes = MAX_BUFFER_BYTES;
    }

    return bufferBytes;
  }

  // 0 at buffer status 0 or 1; otherwise the larger of the current position and
  // lastPlayedPosition, e.g. current 10,000 and lastPlayedPosition 40,000 report 40,000.
  public final long getPlayedPositionMs() {
    if (this.bufferStatus > 1) {
      long exoPlayerPosition = getDuration2();
      return exoPlayerPosition > this.lastPlayedPosition ? exoPlayerPosition : this.lastPlayedPosition;
    } else {
      return 0L;
    }
  }

  // Ignored at buffer status 0 or 1. The target is capped by getDownloadedPosition so the player
  // is not sent past received data: msec 90,000 with 60,000 ms downloaded gives 60,000, which
  // RangesKt.v then takes with 0.
  @Override
  public void seekTo(long msec) {
    if (this.bufferStatus > 1) {
      long position = RangesKt.v(Math.min(msec, this.getDownloadedPosition()), 0L);
      // lastPlayedPosition is computed from the old value and the pre-seek position before the
      // player is moved.
      this.lastPlayedPosition = PositionCalculator.INSTANCE.calculatePlayedPosition(this.lastPlayedPosition, getDuration2(), position);
      PlayerEngine player = this.exoPlayer;
      if (player != null) {
        player.w(position);
      }
    }

  }

  // Below 100 percent, the ms estimate from received bytes; at 100, durationMs, which stays -1
  // until the ready state fills it.
  public final long getDownloadedPosition() {
    return this.bufferProgress < 100 ? this.downloadedPosition : this.durationMs;
  }

  // Resets state and stores the start position; a StreamAudio is stored and started through
  // stop(), any other track only logs after the reset. With autoPlay false, pause follows at once
  // and sets playbackStatus 2 before a streamed player is built.
  @Override
  public void prepare(long position, @Nullable TrackInfo trackRecord, boolean autoPlay) {
    this.resetState();
    this.startPositionMs = position;
    StreamAudio audioInfo = trackRecord instanceof StreamAudio ? (StreamAudio) trackRecord : null;
    if (audioInfo == null) {
      KKDebug.w("ExoStreamPlayer", "setPlayTrackWithAutoPlay failure, track is not StreamAudio");
    } else {
      this.currentTrack = audioInfo;
      this.stop();
      if (!autoPlay) {
        this.pause();
      }
    }
  }

  // Stored through the base class so createPlayer applies it to later players, then set on the
  // current one.
  @Override
  public void setVolume(float volume) {
    KKDebug.d("ExoStreamPlayer", "[setVolume] volume=" + volume);
    super.setVolume(volume);
    PlayerEngine player = this.exoPlayer;
    if (player != null) {
      player.F(volume);
    }
  }

  // Replaces the speed and keeps the other value, field b, from the player's current parameters.
  private void applyPlaybackSpeed(ExoPlayer playback, PlaybackSpeed speed) {
    PlaybackParameters parameters = playback.f();
    playback.g(new PlaybackParameters(speed.getSpeed(), parameters.b));
  }

  // Notifies listeners of completion with played and ended positions between log lines; a null
  // track is accepted.
  public final void reportComplete(PlayableTrack track, long playedTimeMs, long endedPositionMs, boolean isComplete) {
    String key = track != null ? track.key : null;
    ContentItem tag = track != null ? track.tag : null;
    KKDebug.d("ExoStreamPlayer", "UpdatePlayerStatus: Complete, " + key + "(" + (tag != null ? tag.encryptedSongId : null) + "), playedTimeMs: " + playedTimeMs + ", endedPositionMs: " + endedPositionMs + ", isComplete: " + isComplete);
    this.notifyPlayCompleted(track, playedTimeMs, endedPositionMs, isComplete);
    this.logStatus("UpdatePlayerStatus");
  }

  // Notifies listeners, then logs an Exception whose cause is the given throwable and whose
  // message carries the type, key and song id.
  public final void reportError(int errorType, PlayableTrack track, long playedTimeMs, long endedTimeMs, Throwable throwable) {
    String key = track != null ? track.key : null;
    ContentItem tag = track != null ? track.tag : null;
    KKDebug.d("ExoStreamPlayer", "UpdatePlayerStatus: Error, Type=" + errorType + ", " + key + "(" + (tag != null ? tag.encryptedSongId : null) + "), currentPosition: " + playedTimeMs + ", duration: " + endedTimeMs);
    this.notifyError(errorType, track, playedTimeMs, endedTimeMs);
    this.logStatus("UpdatePlayerStatus");
    ContentItem errorTag = track != null ? track.tag : null;
    String message = "ExoStreamPlayerError(Type=" + errorType + ", " + (track != null ? track.key : null) + "(" + (errorTag != null ? errorTag.encryptedSongId : null) + "))";
    KKDebug.e("ExoStreamPlayer", new Exception(message, throwable));
  }

  public final void reportStart(PlayableTrack track) {
    String key = track != null ? track.key : null;
    ContentItem tag = track != null ? track.tag : null;
    KKDebug.d("ExoStreamPlayer", "UpdatePlayerStatus: Start, " + key + "(" + (tag != null ? tag.encryptedSongId : null) + ")");
    this.notifyPlayStarted(track);
    this.logStatus("UpdatePlayerStatus");
  }

  // Full teardown. Completion is reported as incomplete first, while bufferStatus is still above
  // 1, because getPlayedPositionMs and getDuration2 return 0 once it drops; then the download is
  // cancelled, the player stopped and released, the streamed file deleted and all state reset.
  @Override
  public void skipToNext() {
    KKDebug.i("ExoStreamPlayer", "[stop]");
    if (this.bufferStatus > 1) {
      this.reportComplete(this.currentTrack, this.getPlayedPositionMs(), this.getDuration2(), false);
    }

    this.updateBufferStatus(0);
    StreamingRequest request = this.streamingRequest;
    if (request != null) {
      request.cancel();
    }

    this.streamingRequest = null;
    PlayerEngine player = this.exoPlayer;
    if (player != null) {
      player.stop();
    }

    this.releasePlayer();
    this.notificationManager.setPlaying(false);
    File file = this.cacheFile;
    if (file != null) {
      file.delete();
    }

    this.currentFilePath = "";
    this.resetState();
  }

  // True only when both are StreamAudio with equal song ids, two null ids counting as equal, and
  // equal quality.
  public final boolean isSameTrack(TrackInfo track1, PlayableTrack track2) {
    if (track1 instanceof StreamAudio && track2 instanceof StreamAudio) {
      StreamAudio first = (StreamAudio) track1;
      ContentItem firstTag = first.tag;
      String firstId = firstTag != null ? firstTag.encryptedSongId : null;
      StreamAudio second = (StreamAudio) track2;
      ContentItem secondTag = second.tag;
      return Intrinsics.areEqual(firstId, secondTag != null ? secondTag.encryptedSongId : null)
        && first.quality == second.quality;
    }
    return false;
  }

  // These static forwarders and field accessors let the anonymous listener and download callback
  // reach this instance; each delegates one call or reads or writes one field.
  public static final long getBufferLimitBytes(ExoStreamPlayer $this, StreamAudio audioInfo, long limitMs) {
    return $this.computeBufferBytesLimit(audioInfo, limitMs);
  }

  public static final long getSeekBufferBytes(ExoStreamPlayer $this, StreamAudio audioInfo, long startPositionMs) {
    return $this.computeSeekBufferBytes(audioInfo, startPositionMs);
  }

  public static final void startPlayback(ExoStreamPlayer $this, StreamAudio audioInfo, String absoluteFilePath, long startPositionMs, boolean useSoftwareRenderer) {
    $this.playPrefetched(audioInfo, absoluteFilePath, startPositionMs, useSoftwareRenderer);
  }

  public static final void startStreamingPlayback(ExoStreamPlayer $this, StreamAudio audioInfo, String absoluteFilePath, long startPositionMs, boolean useSoftwareRenderer) {
    $this.playStreamingFile(audioInfo, absoluteFilePath, startPositionMs, useSoftwareRenderer);
  }

  public static final void reportCompleteOf(ExoStreamPlayer $this, PlayableTrack track, long playedTimeMs, long endedTimeMs, boolean isCompleted) {
    $this.reportComplete(track, playedTimeMs, endedTimeMs, isCompleted);
  }

  public static final void reportErrorOf(ExoStreamPlayer $this, int errorType, PlayableTrack track, long playedTimeMs, long endedTimeMs, Throwable throwable) {
    $this.reportError(errorType, track, playedTimeMs, endedTimeMs, throwable);
  }

  public static final void notifyStart(ExoStreamPlayer $this, PlayableTrack track) {
    $this.reportStart(track);
  }

  public static final void setBufferStatus(ExoStreamPlayer $this, int status) {
    $this.updateBufferStatus(status);
  }

  public static final void setPlaybackStatus(ExoStreamPlayer $this, int status) {
    $this.updatePlaybackStatus(status);
  }

  public static final StreamAudio getCurrentTrack(ExoStreamPlayer $this) {
    return $this.currentTrack;
  }

  public static final long getBitrateBytesPerMsOf(ExoStreamPlayer $this, PlayableTrack track) {
    return $this.getBitrateBytesPerMs(track);
  }

  // Returns the received byte count, not a time.
  public static final long getStreamPositionMs(ExoStreamPlayer $this) {
    return $this.streamPositionMs;
  }

  public static final long getTotalLength(ExoStreamPlayer $this) {
    return $this.totalLength;
  }

  public static final long getMinBufferBytes(ExoStreamPlayer $this) {
    return $this.minBufferBytes;
  }

  public static final boolean isStreamingOf(ExoStreamPlayer $this) {
    return $this.isStreaming;
  }

  public static final ExoPlayer getPlayerOf(ExoStreamPlayer $this) {
    return $this.exoPlayer;
  }

  public static final long getDurationOf(ExoStreamPlayer $this) {
    return $this.durationMs;
  }

  public static final long getPlayedPositionOf(ExoStreamPlayer $this) {
    return $this.getPlayedPositionMs();
  }

  public static final boolean isCompletedOf(ExoStreamPlayer $this) {
    return $this.isCompleted;
  }

  public static final IOException getStreamErrorOf(ExoStreamPlayer $this) {
    return $this.streamError;
  }

  public static final boolean isSameTrackOf(ExoStreamPlayer $this, TrackInfo track1, PlayableTrack track2) {
    return $this.isSameTrack(track1, track2);
  }

  public static final boolean isLegacySonyDeviceOf(ExoStreamPlayer $this) {
    return $this.isLegacySonyDevice();
  }

  public static final void setTotalLengthOf(ExoStreamPlayer $this, long length) {
    $this.totalLength = length;
  }

  public static final void setStreamPositionOf(ExoStreamPlayer $this, long position) {
    $this.streamPositionMs = position;
  }

  public static final void setDownloadedPositionOf(ExoStreamPlayer $this, long position) {
    $this.downloadedPosition = position;
  }

  public static final void setDurationOf(ExoStreamPlayer $this, long duration) {
    $this.durationMs = duration;
  }

  public static final void setMinBufferBytesOf(ExoStreamPlayer $this, long minBufferBytes) {
    $this.minBufferBytes = minBufferBytes;
  }

  public static final void setCompletedOf(ExoStreamPlayer $this, boolean completed) {
    $this.isCompleted = completed;
  }

  public static final void setStreamErrorOf(ExoStreamPlayer $this, IOException exception) {
    $this.streamError = exception;
  }

  @NonNull
  public static final Companion Companion;

  static {
    Companion = new Companion(null);
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  // Starts with durationMs -1 as resetState leaves it, plus session id -1, an empty path, the
  // default start buffer and one event logger shared by every player.
  public ExoStreamPlayer(@NonNull Context context, @NonNull AudioManager audioManager, @NonNull DeviceInfo deviceManager, @NonNull StreamDownloadManager prefetch) {
    super(context, audioManager, deviceManager);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(audioManager, "audioManager");
    Intrinsics.checkNotNullParameter(deviceManager, "deviceManager");
    Intrinsics.checkNotNullParameter(prefetch, "prefetch");
    this.audioManager2 = audioManager;
    this.prefetch = prefetch;
    this.minBufferBytes = DEFAULT_BUFFER_BYTES;
    this.audioSessionId = -1;
    this.durationMs = -1L;
    this.lock = new Object();
    this.currentFilePath = "";
    this.playerEventLogger = new PlayerEventLogger();
  }
}
