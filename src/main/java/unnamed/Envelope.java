/*
 * Holds four levels and maps a position to a value piecewise: positions at or below -1 give
 * startLevel and positions at or above 1 give endLevel. Each of the three spans between them
 * passes its two boundary levels and a 0-to-1 fraction to aQ1.d.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class Envelope {
    public final double startLevel;
    public final double peakLevel;
    public final double sustainLevel;
    public final double endLevel;

    public Envelope(double startLevel, double peakLevel, double sustainLevel, double endLevel) {
        this.startLevel = startLevel;
        this.peakLevel = peakLevel;
        this.sustainLevel = sustainLevel;
        this.endLevel = endLevel;
    }

    /**
     * Example: radius 0.25 falls in the 0 to 0.5 span, so aQ1.d receives peakLevel, sustainLevel
     * and 0.25 / 0.5 = 0.5.
     */
    public double interpolateEnvelope(double radius) {
        if (radius <= -1.0d) {
            return startLevel;
        }
        if (radius < 0.0d) {
            return aQ1.d(startLevel, peakLevel, (radius - -1.0d) / 1.0d);
        }
        if (radius < 0.5d) {
            return aQ1.d(peakLevel, sustainLevel, (radius - 0.0d) / 0.5d);
        }
        if (radius < 1.0d) {
            return aQ1.d(sustainLevel, endLevel, (radius - 0.5d) / 0.5d);
        }
        return endLevel;
    }
}
