/*
 * Immutable holder for a stream's raw metadata bytes plus an optional title and URL, handed to the
 * media metadata pipeline through the interface it implements.
 */
package unnamed;

import java.util.Arrays;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

/** Shoutcast metadata. */
@UnstableApi
public final class IcyMetadata implements B72.a {

  @Nullable public final String url;
  @Nullable public final String title;

  /** The raw metadata bytes. */
  public final byte[] rawMetadata;

  /**
   * The array is stored as passed, without a copy, so later changes by the caller show through
   * rawMetadata.
   */
  public IcyMetadata(byte[] rawMetadata, @Nullable String title, @Nullable String url) {
    this.rawMetadata = rawMetadata;
    this.title = title;
    this.url = url;
  }

  @Override
  public androidx.media3.common.a a() {
    return A72.b(this);
  }

  /** Puts the title, if any, into the given metadata builder. */
  @Override
  public void b(EX1.b builder) {
    // Only the title reaches the builder; url is never written to it.
    if (title != null) {
      builder.r0(title);
    }
  }

  @Override
  public byte[] c() {
    return A72.a(this);
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IcyMetadata other = (IcyMetadata) o;
    // Equality and hashCode use only the raw bytes, so instances with equal bytes but different
    // title or url are equal.
    return Arrays.equals(rawMetadata, other.rawMetadata);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(rawMetadata);
  }

  @Override
  public String toString() {
    return "ICY: title=\""
        + title
        + "\", url=\""
        + url
        + "\", rawMetadata.length=\""
        + rawMetadata.length
        + "\"";
  }
}
