/*
 * Series of type NEUTRAL built from one ColorSample. It passes BaseSeries five positions, each
 * from the sample's value with second arguments 12.0, 8.0, 16.0, 2.0 and 2.0.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class NeutralSurface extends BaseSeries {
    public NeutralSurface(ColorSample sample, boolean manualRegistration, double originalTSE)
    {
        // sample must be non-null, since getValue is called on it for every position.
        super(sample, SeriesType.NEUTRAL, manualRegistration, originalTSE,
            GeoPosition.fromCoordinates(sample.getValue(), 12.0),
            GeoPosition.fromCoordinates(sample.getValue(), 8.0),
            GeoPosition.fromCoordinates(sample.getValue(), 16.0),
            GeoPosition.fromCoordinates(sample.getValue(), 2.0),
            GeoPosition.fromCoordinates(sample.getValue(), 2.0)
            );
    }
}
