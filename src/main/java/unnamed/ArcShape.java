/*
 * Builds a three-point path that rises from a left end to a peak at chordLength and falls back the
 * same way on the right. The peak height and the step width both come from radius.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ArcShape extends Shape {

    public final float radius;

    public ArcShape(float radius) {
        this.radius = radius - 0.001f;
    }

    @Override
    public boolean isSymmetric() {
        return true;
    }

    @Override
    public void buildPath(float x0, float chordLength, float y0, @NonNull Canvas2 canvas2) {
        // Three points of the arc: left end, top and right end
        float stepWidth = (float) (radius * Math.sqrt(2.0) / 2);
        // Since stepWidth is radius·√2/2, y works out equal to stepWidth, so each end sits
        // stepWidth below the peak; for radius 10 both are about 7.07.
        float y = (float) Math.sqrt(Math.pow(radius, 2.0) - Math.pow(stepWidth, 2.0));
        canvas2.moveTo(chordLength - stepWidth, (float) -(radius * Math.sqrt(2.0) - radius) + y);
        canvas2.lineTo(chordLength, (float) -(radius * Math.sqrt(2.0) - radius));
        canvas2.lineTo(chordLength + stepWidth, (float) -(radius * Math.sqrt(2.0) - radius) + y);
    }
}
