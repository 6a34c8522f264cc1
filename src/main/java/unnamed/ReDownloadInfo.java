/*
 * Immutable value describing one song's re-download state: its encrypted id, downloading and
 * downloaded flags, and progress. It offers getters, componentN accessors, copy and a mask-driven
 * copy$default. equals, hashCode and toString are value-based over all four fields, and the id is
 * checked non-null both at construction and in copy.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ReDownloadInfo {
  @NonNull
  public final String encryptedSongId;
  public final boolean isDownloading;
  public final boolean isDownloaded;
  public final float progress;

  public ReDownloadInfo(@NonNull String encryptedSongId, boolean isDownloading, boolean isDownloaded, float progress) {
    // Throws at once if encryptedSongId is null, so hashCode and equals can use it without a null
    // check.
    Intrinsics.checkNotNullParameter(encryptedSongId, "encryptedSongId");
    this.encryptedSongId = encryptedSongId;
    this.isDownloading = isDownloading;
    this.isDownloaded = isDownloaded;
    this.progress = progress;
  }

  @NonNull
  public final String getEncryptedSongId() {
    return this.encryptedSongId;
  }

  public final boolean component2() {
    return this.isDownloading;
  }

  public final boolean component3() {
    return this.isDownloaded;
  }

  public final float getProgress() {
    return this.progress;
  }

  @NonNull
  public final ReDownloadInfo copy(@NonNull String encryptedSongId, boolean isDownloading, boolean isDownloaded, float progress) {
    Intrinsics.checkNotNullParameter(encryptedSongId, "encryptedSongId");
    return new ReDownloadInfo(encryptedSongId, isDownloading, isDownloaded, progress);
  }

  /**
   * Each set bit of mask takes that field from info instead of the argument: 1 for the id, 2 for
   * downloading, 4 for downloaded, 8 for progress. For example, mask 8 keeps the given id and both
   * flags but reuses info's progress.
   */
  public static ReDownloadInfo copy$default(ReDownloadInfo info, String encryptedSongId, boolean isDownloading, boolean isDownloaded, float progress, int mask, Object marker) {
    if ((mask & 1) != 0) {
      encryptedSongId = info.encryptedSongId;
    }

    if ((mask & 2) != 0) {
      isDownloading = info.isDownloading;
    }

    if ((mask & 4) != 0) {
      isDownloaded = info.isDownloaded;
    }

    if ((mask & 8) != 0) {
      progress = info.progress;
    }

    return info.copy(encryptedSongId, isDownloading, isDownloaded, progress);
  }

  @Override
  public int hashCode() {
    // Folds the four fields with multiplier 31 in declaration order. Progress uses its raw float
    // bits, so it agrees with Float.compare in equals.
    return ((this.encryptedSongId.hashCode() * 31 + Boolean.hashCode(this.isDownloading)) * 31
        + Boolean.hashCode(this.isDownloaded)) * 31 + Float.floatToIntBits(this.progress);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ReDownloadInfo)) {
      return false;
    } else {
      ReDownloadInfo info = (ReDownloadInfo) other;
      if (!Intrinsics.areEqual(this.encryptedSongId, info.encryptedSongId)) {
        return false;
      } else if (this.isDownloading != info.isDownloading) {
        return false;
      } else if (this.isDownloaded != info.isDownloaded) {
        return false;
      } else {
        // Float.compare rather than == makes NaN equal to NaN and makes 0.0f differ from -0.0f,
        // matching the bit-based hashCode.
        return Float.compare(this.progress, info.progress) == 0;
      }
    }
  }

  @NonNull
  public final String component1() {
    return this.encryptedSongId;
  }

  public final float component4() {
    return this.progress;
  }

  public final boolean isDownloaded() {
    return this.isDownloaded;
  }

  public final boolean isDownloading() {
    return this.isDownloading;
  }

  @Override
  @NonNull
  public String toString() {
    return "ReDownloadMyUtaInfo(encryptedSongId=" + this.encryptedSongId + ", isDownloading=" + this.isDownloading + ", isDownloaded=" + this.isDownloaded + ", progress=" + this.progress + ")";
  }
}
