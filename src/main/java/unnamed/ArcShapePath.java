/*
 * Draws one edge of a shape along y = 0 out to x = width, with a 180-degree arc cut around x =
 * interpolatedPositionOfCurve.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Edge path with a semicircular cut-out around the given position, sized by radius and edge width.
 */
public final class ArcShapePath extends Shape implements Cloneable {

    public final float radius;
    public final float edgeWidth;

    public final float startAngle;
    public final float sweepAngle;

    public ArcShapePath(float radius, float edgeWidth) {
        this.radius = radius;
        this.edgeWidth = edgeWidth;

        this.startAngle = 180.f;
        this.sweepAngle = 180.f;
    }

    @Override
    public void applyToPath(float width, float interpolatedPositionOfCurve, float i, @NonNull Canvas2 shapePath) {
        ParamChecks.checkNotNullParam(shapePath, "shapePath");
        // With a zero radius, the edge is a straight line to width and there is no cut-out.
        if (radius == 0) {
            shapePath.lineTo(width, 0);
            return;
        }

        // For radius 10, edgeWidth 4 and a position of 50, the line stops at x = 36. The arc's
        // oval then spans x 36 to 64 and y -12 to 12, and the path resumes at x = 64.
        shapePath.lineTo(interpolatedPositionOfCurve - radius - edgeWidth, 0);

        shapePath.addArc(interpolatedPositionOfCurve - radius - edgeWidth,
                -radius - edgeWidth / 2f,
                interpolatedPositionOfCurve + radius + edgeWidth,
                radius + edgeWidth / 2f,
                startAngle,
                sweepAngle
        );

        shapePath.lineTo(interpolatedPositionOfCurve + radius + edgeWidth, 0);
        shapePath.lineTo(width, 0);
    }

    @Override
    @NonNull
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
