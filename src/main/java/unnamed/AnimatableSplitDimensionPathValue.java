/*
 * Combines two separately animated dimension values, one for x and one for y, into a single
 * point-valued source. It has no keyframe list of its own, so callers get an animation built from
 * both sources instead.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class AnimatableSplitDimensionPathValue implements PagedSource<PointF, PointF> {
    public final DimensionValue xDimension;
    public final DimensionValue yDimension;

    public AnimatableSplitDimensionPathValue(DimensionValue xAnimation, DimensionValue yAnimation) {
        this.xDimension = xAnimation;
        this.yDimension = yAnimation;
    }

    @Override
    public Engine<PointF, PointF> getSource() {
        // Builds a new animation on every call from each dimension's own source.
        return new SplitDimensionAnimation(this.xDimension.getSource(), this.yDimension.getSource());
    }

    @Override
    public List<Keyframe<PointF>> getPages() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean hasMorePages() {
        // True only when both dimensions report more pages.
        return this.xDimension.hasMorePages() && this.yDimension.hasMorePages();
    }
}
