/*
 * Builds an animated rounded-rectangle path for a shape layer. Position, size and corner radius
 * come from three animations that are added to the layer and listened to. Any value change marks
 * the cached path invalid and asks the host to redraw. getPath rebuilds lazily, only when the path
 * is invalid: four edges and up to four corner arcs, clockwise on screen from the right edge, then
 * any simultaneous trim paths gathered in setContents. A rounded-corners content found there
 * supplies the radius when the shape's own radius is zero.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;
import androidx.annotation.Nullable;

public class RoundedRectangleContent implements Engine.Listener, KeyPathContent, PathContent {
    public final AnimatedDrawableHost drawableHost;
    public final Engine<?, PointF> positionAnimation;
    public final Engine<?, PointF> sizeAnimation;
    public final Engine<?, Float> cornerRadiusAnimation;
    /**
     * False means the next getPath call must rebuild; invalidate clears it and each rebuild sets
     * it.
     */
    public boolean isPathValid;
    /**
     * The same Path object is reset and refilled on every rebuild, so a returned path changes
     * under callers that keep it.
     */
    public final Path path = new Path();
    /**
     * Scratch bounds, reused for each corner arc.
     */
    public final RectF rect = new RectF();
    public final CompoundTrimPath trimPaths = new CompoundTrimPath();
    public final String name;
    public final boolean hidden;
    @Nullable
    public Engine<Float, Float> roundedCornersAnimation = null;

    public RoundedRectangleContent(AnimatedDrawableHost drawableHost, AnimationLayer layer, RectangleShape rectangleShape) {
        this.name = rectangleShape.getName();
        this.hidden = rectangleShape.isHidden();
        this.drawableHost = drawableHost;
        this.positionAnimation = rectangleShape.getPosition().createAnimation();
        Engine<?, PointF> size = rectangleShape.getSize().createAnimation();
        this.sizeAnimation = size;
        Engine<?, Float> cornerRadius = rectangleShape.getCornerRoundness().createAnimation();
        this.cornerRadiusAnimation = cornerRadius;
        // Once added and listened to, each animation change reaches onValueChanged, which
        // invalidates the path.
        layer.addAnimation(this.positionAnimation);
        layer.addAnimation(size);
        layer.addAnimation(cornerRadius);
        this.positionAnimation.addListener(this);
        size.addListener(this);
        cornerRadius.addListener(this);
    }

    private void invalidate() {
        this.isPathValid = false;
        this.drawableHost.invalidateSelf();
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    @Override
    public void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
        // Only contents that come before this shape are scanned. Trim paths in SIMULTANEOUSLY mode
        // are combined and also listened to, so trim changes invalidate the path too.
        for (int i = 0; i < contentsBefore.size(); i++) {
            ShapeContent content = contentsBefore.get(i);
            AnimatedShapeStyle trimPath;
            if ((content instanceof AnimatedShapeStyle) && (trimPath = (AnimatedShapeStyle) content).getMode() == ((TrimPathShape.Type) null).SIMULTANEOUSLY) {
                this.trimPaths.addTrimPath(trimPath);
                trimPath.addListener(this);
            } else if (content instanceof RoundedCorners) {
                // A later rounded-corners entry overwrites an earlier one, so the last one before
                // this shape wins.
                this.roundedCornersAnimation = ((RoundedCorners) content).getRoundedness();
            }
        }
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback<T> valueCallback) {
        // Property keys are compared by reference, and a key that matches none of the three is
        // ignored.
        if (property == Defaults.pointD) {
            this.sizeAnimation.setValueCallback((ValueCallback<PointF>) valueCallback);
        } else if (property == Defaults.pointE) {
            this.positionAnimation.setValueCallback((ValueCallback<PointF>) valueCallback);
        } else if (property == Defaults.FLOAT_ZERO) {
            this.cornerRadiusAnimation.setValueCallback((ValueCallback<Float>) valueCallback);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        if (this.isPathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty but valid path, which is not rebuilt until something
        // invalidates it.
        if (this.hidden) {
            this.isPathValid = true;
            return this.path;
        }
        PointF size = this.sizeAnimation.getValue();
        // Size is the full width and height, centred on position; for example, 100x40 at (50,50)
        // spans x 0..100 and y 30..70.
        float halfWidth = size.x / 2.0F;
        float halfHeight = size.y / 2.0F;
        Engine<?, Float> cornerRadiusAnimation = this.cornerRadiusAnimation;
        float radius;
        if (cornerRadiusAnimation == null) {
            radius = 0.0F;
        } else {
            radius = ((FloatAnimation) cornerRadiusAnimation).getFloatValue();
        }
        // With a zero radius of its own, the shape takes the rounded-corners value instead, capped
        // at the smaller half-side.
        if (radius == 0.0F) {
            Engine<Float, Float> roundedCornersAnimation = this.roundedCornersAnimation;
            if (roundedCornersAnimation != null) {
                radius = Math.min(roundedCornersAnimation.getValue().floatValue(), Math.min(halfWidth, halfHeight));
            }
        }
        // The clamp keeps opposite arcs from overlapping; for example, at 100x40 a radius of 30
        // becomes 20, so the short sides become full semicircles.
        float maxRadius = Math.min(halfWidth, halfHeight);
        if (radius > maxRadius) {
            radius = maxRadius;
        }
        PointF position = this.positionAnimation.getValue();
        // The path starts on the right edge just below the top-right arc and runs down. The arcs
        // each sweep 90 degrees from start angles 0, 90, 180 and 270: bottom-right, bottom-left,
        // top-left, top-right.
        this.path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
        this.path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
        if (radius > 0.0F) {
            float diameter = radius * 2.0F;
            // The arc's oval is a square of side 2*radius tucked into the corner; for example,
            // radius 10 with corner (100,70) gives 80..100 by 50..70. Passing false joins the arc
            // to the current point instead of starting a new contour.
            this.rect.set(position.x + halfWidth - diameter, position.y + halfHeight - diameter, position.x + halfWidth, position.y + halfHeight);
            this.path.arcTo(this.rect, 0.0F, 90.0F, false);
        }
        this.path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
        if (radius > 0.0F) {
            float diameter = radius * 2.0F;
            this.rect.set(position.x - halfWidth, position.y + halfHeight - diameter, position.x - halfWidth + diameter, position.y + halfHeight);
            this.path.arcTo(this.rect, 90.0F, 90.0F, false);
        }
        this.path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
        if (radius > 0.0F) {
            float diameter = radius * 2.0F;
            this.rect.set(position.x - halfWidth, position.y - halfHeight, position.x - halfWidth + diameter, position.y - halfHeight + diameter);
            this.path.arcTo(this.rect, 180.0F, 90.0F, false);
        }
        this.path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
        if (radius > 0.0F) {
            float diameter = radius * 2.0F;
            this.rect.set(position.x + halfWidth - diameter, position.y - halfHeight, position.x + halfWidth, position.y - halfHeight + diameter);
            this.path.arcTo(this.rect, 270.0F, 90.0F, false);
        }
        this.path.close();
        // Trimming runs on the closed path, before the path is marked valid.
        this.trimPaths.apply(this.path);
        this.isPathValid = true;
        return this.path;
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
