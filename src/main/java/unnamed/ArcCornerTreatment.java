/*
 * Emits an arc-shaped corner to a Qn3 by calling r and then a with values derived from the scaled
 * radius and edge length.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ArcCornerTreatment extends hY {
    public float cornerSize;

    public ArcCornerTreatment() {
        // -1 is kept when no radius is given; the deprecated constructor stores its radius
        // directly.
        this.cornerSize = -1.0f;
    }

    @Override
    public void b(@NonNull Qn3 shadowCanvas, float transformedEvenDegree, float transformedEdgeLength, float scaledArcRadius) {
        shadowCanvas.r(0.0f, scaledArcRadius * transformedEdgeLength, 180.0f, 180.0f - transformedEvenDegree);
        // Example: radius scale 0.5 and edge length 10 give a diameter of 10, so the arc box runs
        // from 0,0 to 10,10 and r was given y 5.
        float diameter = scaledArcRadius * 2.0f * transformedEdgeLength;
        shadowCanvas.a(0.0f, 0.0f, diameter, diameter, 180.0f, transformedEvenDegree);
    }

    @Deprecated
    public ArcCornerTreatment(float radius) {
        this.cornerSize = radius;
    }
}
