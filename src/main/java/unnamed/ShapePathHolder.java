/*
 * Keeps a clip path for a shape transition: interpolate blends the start and end shape appearances
 * for the given progress, draws that blend into two paths over the interpolated and end bounds,
 * and stores their union, which clip then applies to a canvas. Call interpolate first; until then
 * clipPath is empty and getShapeAppearance returns null.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

public class ShapePathHolder {
    public ShapeAppearanceBuilder shapeAppearance;
    public final Path clipPath = new Path();
    public final Path startPath = new Path();
    public final Path endPath = new Path();
    public final ShapePathProvider shapeMeasure = ShapePathProvider.getInstance();

    public void clip(Canvas canvas) {
        canvas.clipPath(this.clipPath);
    }

    public void interpolate(float progress, ShapeAppearanceBuilder startShapeAppearance, ShapeAppearanceBuilder endShapeAppearance, RectF startBounds, RectF interpolatedBounds, RectF endBounds, ContainerTransform.ProgressThresholds options) {
        ShapeAppearanceBuilder shapeAppearance = ShapeTransitionUtils.lerp(startShapeAppearance, endShapeAppearance, startBounds, endBounds, options.getStart(), options.getEnd(), progress);
        this.shapeAppearance = shapeAppearance;
        this.shapeMeasure.calculatePath(shapeAppearance, 1.0f, interpolatedBounds, this.startPath);
        this.shapeMeasure.calculatePath(this.shapeAppearance, 1.0f, endBounds, this.endPath);
        // op writes the union into clipPath itself, replacing the shape from the previous call;
        // getPath hands out this same live object.
        this.clipPath.op(this.startPath, this.endPath, Path.Op.UNION);
    }

    public ShapeAppearanceBuilder getShapeAppearance() {
        return this.shapeAppearance;
    }

    public Path getPath() {
        return this.clipPath;
    }
}
