/*
 * Builds a fruit-salad series whose five palettes come from the center wedge's hue. The first two
 * shift that hue down by 50 and normalize it, with second coordinates 48 and 36, and the last
 * three keep the hue with 36, 10 and 16.
 */
package unnamed;

import androidx.annotation.RestrictTo;

/** Represents a Fruit Salad Indicator. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FruitSaladIndicator extends BaseSeries {
  public FruitSaladIndicator(
      ColorSample centerWedge,
      boolean useSparklineStrokeOpacityCallback,
      double strokeWidthScalingFactor) {
    super(
        centerWedge,
        SeriesType.FRUIT_SALAD,
        useSparklineStrokeOpacityCallback,
        strokeWidthScalingFactor,
        Palette.fromCoordinates(AngleUtils.normalize(centerWedge.getHue() - 50.0), 48.0),
        Palette.fromCoordinates(AngleUtils.normalize(centerWedge.getHue() - 50.0), 36.0),
        Palette.fromCoordinates(centerWedge.getHue(), 36.0),
        Palette.fromCoordinates(centerWedge.getHue(), 10.0),
        Palette.fromCoordinates(centerWedge.getHue(), 16.0));
  }
}
