package unnamed;

import androidx.annotation.RestrictTo;

/**
 * This class consists exclusively of static methods that operate on or return
 * {@link ColorSample}s.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ColorAdjustments {

  public ColorAdjustments() {
    throw new UnsupportedOperationException();
  }

  /**
   * Raises the tone of yellow-green samples with a low tone to 70.
   *
   * @param sample sample to adjust
   * @return the adjusted sample, or {@code sample} itself if it needs no adjustment
   */
  public static ColorSample adjustTone(ColorSample sample) {
    return isLowToneYellowGreen(sample)
        ? ColorSample.of(sample.hue(), sample.chroma(), 70)
        : sample;
  }

  // spotless:off
  public static boolean isLowToneYellowGreen(ColorSample sample) {
    return Math.round(sample.hue()) >= 90 && Math.round(sample.hue()) <= 111
        && Math.round(sample.chroma()) > 16
        && Math.round(sample.tone()) < 65;
  }
  // spotless:on
}
