/*
 * Immutable video width, height and pixel aspect ratio, with equality, hashing and Bundle
 * conversion. Rotation is kept only as a deprecated field that is always 0. The constructors
 * taking it discard it, and equals, hashCode and the Bundle round trip ignore it. toBundle writes
 * only values that differ from the defaults, and fromBundle restores missing keys to those
 * defaults.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

public final class VideoDimensions {
  /**
   * Width and height 0 with ratio 1. DEFAULT_PIXEL_RATIO is declared later, but it is a
   * compile-time constant and so already has its value here.
   */
  public static final VideoDimensions DEFAULT = new VideoDimensions(0, 0);

  public static final int DEFAULT_WIDTH = 0;
  public static final int DEFAULT_HEIGHT = 0;
  public static final float DEFAULT_PIXEL_RATIO = 1;

  /**
   * Bundle keys come from Util2.fieldKey with fixed indices; changing an index breaks reading
   * Bundles written with the old key.
   */
  private static final String FIELD_WIDTH = Util2.fieldKey(0);
  private static final String FIELD_HEIGHT = Util2.fieldKey(1);
  private static final String FIELD_PIXEL_RATIO = Util2.fieldKey(3);

  /** The width of the video. */
  @IntBounds(from = 0L)
  public final int width;

  /** The height of the video. */
  @IntBounds(from = 0L)
  public final int height;

  /**
   * @deprecated Rotation degrees will always be 0.
   */
  @Deprecated @IntBounds(from = 0L, to = 359L) public final int rotationDegrees;

  /** The ratio of width over height for each pixel. */
  @FloatBounds(from = 0.0, fromInclusive = false) public final float pixelWidthHeightRatio;

  @UnstableApi
  public VideoDimensions(@IntBounds(from = 0L) int width, @IntBounds(from = 0L) int height) {
    // Defaults the pixel ratio to 1, meaning square pixels.
    this(width, height, /* pixelWidthHeightRatio= */ DEFAULT_PIXEL_RATIO);
  }

  /**
   * @param width The width of the video.
   * @param height The height of the video.
   * @param pixelWidthHeightRatio The ratio of width over height for each pixel.
   */
  @UnstableApi
  public VideoDimensions(
      @IntBounds(from = 0L) int width,
      @IntBounds(from = 0L) int height,
      @FloatBounds(from = 0.0, fromInclusive = false) float pixelWidthHeightRatio) {
    this.width = width;
    this.height = height;
    // Always 0 whatever constructor is used, so the field carries no information.
    this.rotationDegrees = 0;
    this.pixelWidthHeightRatio = pixelWidthHeightRatio;
  }

  /**
   * @deprecated The rotation is ignored; use the constructor without it.
   */
  @UnstableApi
  @Deprecated
  public VideoDimensions(
      @IntBounds(from = 0L) int width,
      @IntBounds(from = 0L) int height,
      @IntBounds(from = 0L, to = 359L) int rotationDegrees,
      @FloatBounds(from = 0.0, fromInclusive = false) float pixelWidthHeightRatio) {
    // The rotation argument is dropped and never stored.
    this(width, height, pixelWidthHeightRatio);
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof VideoDimensions)) {
      return false;
    }
    VideoDimensions other = (VideoDimensions) o;
    // Floats are compared with ==, so a NaN ratio makes an object unequal even to a copy of
    // itself.
    return width == other.width
        && height == other.height
        && pixelWidthHeightRatio == other.pixelWidthHeightRatio;
  }

  @Override
  public int hashCode() {
    // 217 is 31 × 7, the usual seed step. For 1920 × 1080 with ratio 1: 217 + 1920 = 2137, then 31
    // × 2137 + 1080 = 67327, then 31 × 67327 + 1065353216 (raw bits of 1.0f) = 1067440353.
    int result = 217 + width;
    result = 31 * result + height;
    result = 31 * result + Float.floatToRawIntBits(pixelWidthHeightRatio);
    return result;
  }

  @UnstableApi
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // Default values are left out, so a DEFAULT instance produces an empty Bundle.
    if (width != DEFAULT_WIDTH) {
      bundle.putInt(FIELD_WIDTH, width);
    }
    if (height != DEFAULT_HEIGHT) {
      bundle.putInt(FIELD_HEIGHT, height);
    }
    if (pixelWidthHeightRatio != DEFAULT_PIXEL_RATIO) {
      bundle.putFloat(FIELD_PIXEL_RATIO, pixelWidthHeightRatio);
    }
    return bundle;
  }

  @UnstableApi
  public static VideoDimensions fromBundle(Bundle bundle) {
    // Each missing key falls back to its default, so fromBundle(toBundle(x)) equals x for width,
    // height and ratio.
    int width = bundle.getInt(FIELD_WIDTH, DEFAULT_WIDTH);
    int height = bundle.getInt(FIELD_HEIGHT, DEFAULT_HEIGHT);
    float pixelWidthHeightRatio = bundle.getFloat(FIELD_PIXEL_RATIO, DEFAULT_PIXEL_RATIO);
    return new VideoDimensions(width, height, pixelWidthHeightRatio);
  }
}
