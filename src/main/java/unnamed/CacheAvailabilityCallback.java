/*
 * Answers, for the file at absolutePath only, whether a read position can be served yet and
 * whether the download has failed, using the live state of the ExoStreamPlayer it holds.
 * createPlayer hands one to StreamingDataSource.Factory for streamed playback; for any other path
 * it returns false or null.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nExoStreamPlayer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ExoStreamPlayer.kt\ncom/example/android/musicplayer/data/common/media/ExoStreamPlayer$createPlayer$1$dataSourceFactory$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,767:1\n1#2:768\n*E\n"})
public final class CacheAvailabilityCallback implements StreamingDataSource.AvailabilityListener {
  
  public final String absolutePath;
  
  public final ExoStreamPlayer exoStreamPlayer;
  
  @Override
  public boolean isAvailable(String filePath, long startPosition) {
    Intrinsics.checkNotNullParameter(filePath, "filePath");
    if (!Intrinsics.areEqual(this.absolutePath, filePath)) {
      return false;
    } else {
      // streamPositionMs holds the received byte count, so with 500,000 bytes in, positions below
      // 498,976 pass; once bufferProgress reaches 100 every position passes.
      return startPosition < ExoStreamPlayer.getStreamPositionMs(this.exoStreamPlayer) - 1024 || exoStreamPlayer.bufferProgress == 100;
    }
  }

  @Override
  public boolean hasError(String filePath) {
    Intrinsics.checkNotNullParameter(filePath, "filePath");
    // True only after the download callback has stored an error in streamError, and only for the
    // matching path.
    return ExoStreamPlayer.getStreamErrorOf(this.exoStreamPlayer) != null && Intrinsics.areEqual(this.absolutePath, filePath);
  }

  @Override
  public IOException getError(String filePath) {
    Intrinsics.checkNotNullParameter(filePath, "filePath");
    IOException error = ExoStreamPlayer.getStreamErrorOf(this.exoStreamPlayer);
    return Intrinsics.areEqual(this.absolutePath, filePath) ? error : null;
  }

  public CacheAvailabilityCallback(String absolutePath, ExoStreamPlayer exoStreamPlayer) {
    this.absolutePath = absolutePath;
    this.exoStreamPlayer = exoStreamPlayer;
  }
}
