/*
 * Builds a content-type colour series from one seed colour by passing the seed,
 * SeriesType.CONTENT, the brightness and blur settings and five positions up to BaseSeries.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ContentLayout extends BaseSeries{

    public ContentLayout(ColorSample color, boolean agreeableBrightness, double agreeableBlurRadius){
        // The five positions are (hue, chroma), (hue, max(chroma − 32, chroma / 2)), the
        // tone-adjusted third pick of RingNeighborFinder.pickSpread(3, 6), (hue, chroma / 8) and
        // (hue, chroma / 8 + 4); a chroma of 48 gives 48, then max(16, 24) = 24, then 6 and 10.
        super(color, SeriesType.CONTENT, agreeableBrightness, agreeableBlurRadius, GeoPosition.fromCoordinates(color.getHue(), color.getChroma()), GeoPosition.fromCoordinates(color.getHue(), Math.max(color.getChroma() - 32.0, color.getChroma() * 0.5)), GeoPosition.of(ColorAdjustments.adjustTone((ColorSample) new RingNeighborFinder(color).pickSpread(3, 6).get(2))), GeoPosition.fromCoordinates(color.getHue(), color.getChroma() / 8.0), GeoPosition.fromCoordinates(color.getHue(), color.getChroma() / 8.0 + 4.0));
    }
}
