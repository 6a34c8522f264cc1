/*
 * Builds and caches an Android Path for an animated polygon or star whose point count, position,
 * rotation, radii and roundness come from keyframe animations. The constructor creates those
 * animations from the PolystarShape, hands them to the layer and listens to them. Any change to
 * them, or to a simultaneous trim path gathered by setContents, clears pathDirty and invalidates
 * the drawable. getPath then rebuilds the shape once through createPolygonPath or createStarPath,
 * closes it, applies the trims and keeps it until the next change.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;
import androidx.annotation.Nullable;

public class PolystarContent implements PathContent, BaseKeyframeAnimation.AnimationListener, KeyPathElementContent {
   /**
    * Same value as the 0.25F factor that sizes polygon control handles in createPolygonPath.
    */
   public static final float POLYGON_MAGIC_NUMBER = 0.25F;
   /**
    * Same value as the 0.47829F factor that sizes star control handles in createStarPath.
    */
   public static final float CURVE_SCALE = 0.47829F;
   public final Path path = new Path();
   /**
    * Scratch path that holds only the closing polygon segment, so that segment can be measured on
    * its own; pathPoint then receives the sampled x and y.
    */
   public final Path tempPath = new Path();
   public final PathMeasure pathMeasure = new PathMeasure();
   public final float[] pathPoint = new float[2];
   public final String name;
   public final boolean hidden;
   public final LottieDrawable drawable;
   public final PolystarShape.Type starType;
   public final BaseKeyframeAnimation<?, Float> pointsAnimation;
   public final BaseKeyframeAnimation<?, PointF> positionAnimation;
   public final BaseKeyframeAnimation<?, Float> rotationAnimation;
   public final BaseKeyframeAnimation<?, Float> outerRadiusAnimation;
   public final BaseKeyframeAnimation<?, Float> outerRoundnessAnimation;
   /**
    * Set only for STAR shapes and null otherwise, so any code that reads them must hold to that.
    */
   @Nullable
   public final BaseKeyframeAnimation<?, Float> innerRadiusAnimation;
   @Nullable
   public final BaseKeyframeAnimation<?, Float> innerRoundnessAnimation;
   public final boolean reversed;
   /**
    * Collects the simultaneous trim paths found by setContents and applies them in getPath after
    * the shape is built.
    */
   public final CompoundTrimPathContent trimPathContent = new CompoundTrimPathContent();
   // true while path holds the current shape
   public boolean pathDirty;

   /**
    * The inner animations are created, registered and listened to only for STAR, matching the
    * nullable fields.
    */
   public PolystarContent(LottieDrawable lottieDrawable, BaseLayer layer, PolystarShape directShape) {
      this.drawable = lottieDrawable;
      this.name = directShape.getName();
      this.starType = directShape.getType();
      this.hidden = directShape.isHidden();
      this.reversed = directShape.isReversed();
      this.pointsAnimation = directShape.getPoints().createAnimation();
      this.positionAnimation = directShape.getPosition().createAnimation();
      this.rotationAnimation = directShape.getRotation().createAnimation();
      this.outerRadiusAnimation = directShape.getOuterRadius().createAnimation();
      this.outerRoundnessAnimation = directShape.getOuterRoundedness().createAnimation();
      if (this.starType == PolystarShape.Type.STAR) {
         this.innerRadiusAnimation = directShape.getInnerRadius().createAnimation();
         this.innerRoundnessAnimation = directShape.getInnerRoundedness().createAnimation();
      } else {
         this.innerRadiusAnimation = null;
         this.innerRoundnessAnimation = null;
      }

      layer.addAnimation(this.pointsAnimation);
      layer.addAnimation(this.positionAnimation);
      layer.addAnimation(this.rotationAnimation);
      layer.addAnimation(this.outerRadiusAnimation);
      layer.addAnimation(this.outerRoundnessAnimation);
      if (this.starType == PolystarShape.Type.STAR) {
         layer.addAnimation(this.innerRadiusAnimation);
         layer.addAnimation(this.innerRoundnessAnimation);
      }

      // Listening to every animation means any keyframe change reaches onValueChanged and forces a
      // rebuild.
      this.pointsAnimation.addUpdateListener(this);
      this.positionAnimation.addUpdateListener(this);
      this.rotationAnimation.addUpdateListener(this);
      this.outerRadiusAnimation.addUpdateListener(this);
      this.outerRoundnessAnimation.addUpdateListener(this);
      if (this.starType == PolystarShape.Type.STAR) {
         this.innerRadiusAnimation.addUpdateListener(this);
         this.innerRoundnessAnimation.addUpdateListener(this);
      }

   }

   /**
    * Clearing pathDirty makes the next getPath rebuild the shape instead of returning the cached
    * one.
    */
   private void invalidate() {
      this.pathDirty = false;
      this.drawable.invalidateSelf();
   }

   public void onValueChanged() {
      this.invalidate();
   }

   /**
    * Only TrimPathContent entries of type SIMULTANEOUSLY in contentsBefore are taken; other trim
    * types and other content are ignored. Each trim taken gets this object as a listener, so its
    * changes also invalidate the path.
    */
   public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
      for(int i = 0; i < contentsBefore.size(); ++i) {
         Content content = contentsBefore.get(i);
         if (content instanceof TrimPathContent) {
            TrimPathContent trimPath = (TrimPathContent)content;
            if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
               this.trimPathContent.addTrimPath(trimPath);
               trimPath.addListener(this);
            }
         }
      }

   }

   /**
    * The point count is floored, so 5.7 draws a pentagon. Vertices sit on a circle of the outer
    * radius around the origin, starting at rotation minus 90 degrees, which is the top on the
    * y-down canvas. With 5 points and rotation 0 the angles are -90, -18, 54, 126 and 198 degrees.
    */
   public final void createPolygonPath() {
      int points = (int)Math.floor((double)this.pointsAnimation.getValue().floatValue());
      BaseKeyframeAnimation<?, Float> rotation = this.rotationAnimation;
      double currentAngle = Math.toRadians((rotation == null ? 0.0D : (double)rotation.getValue().floatValue()) - 90.0D);
      double numOfPoints = (double)points;
      float roundedness = this.outerRoundnessAnimation.getValue().floatValue() / 100.0F;
      float radius = this.outerRadiusAnimation.getValue().floatValue();
      float x = (float)((double)radius * Math.cos(currentAngle));
      float y = (float)((double)radius * Math.sin(currentAngle));
      this.path.moveTo(x, y);
      // 2π divided by the count and rounded through float; for 5 points this is about 1.2566
      // radians, or 72 degrees.
      double angleStep = (double)((float)(6.283185307179586D / numOfPoints));
      double numPoints = Math.ceil(numOfPoints);
      currentAngle += angleStep;

      // Each pass moves to the next vertex, and the last pass lands back on the starting vertex.
      for(int i = 0; (double)i < numPoints; ++i) {
         float previousX = x;
         float previousY = y;
         x = (float)((double)radius * Math.cos(currentAngle));
         y = (float)((double)radius * Math.sin(currentAngle));
         float cp1Theta;
         float cp2xInverse;
         // Rounded edges use cubics whose handles point along the circle's tangent, atan2 of the
         // point minus π/2. Each handle's length is radius times roundedness times 0.25, so radius
         // 100 at 50 percent roundness gives 12.5.
         if (roundedness != 0.0F) {
            cp1Theta = (float)(Math.atan2((double)previousY, (double)previousX) - 1.5707963267948966D);
            float cp1dx = (float)Math.cos((double)cp1Theta);
            float cp1dy = (float)Math.sin((double)cp1Theta);
            cp2xInverse = (float)(Math.atan2((double)y, (double)x) - 1.5707963267948966D);
            float cp2dx = (float)Math.cos((double)cp2xInverse);
            float cp2dy = (float)Math.sin((double)cp2xInverse);
            float cpMagnitude = radius * roundedness * 0.25F;
            float cp1x = cpMagnitude * cp1dx;
            float cp1y = cpMagnitude * cp1dy;
            float cp2x = cpMagnitude * cp2dx;
            float cp2y = cpMagnitude * cp2dy;
            if ((double)i == numPoints - 1.0D) {
               // The closing segment ends just short of the start point so the path closes cleanly
               this.tempPath.reset();
               this.tempPath.moveTo(previousX, previousY);
               Path lastSegment = this.tempPath;
               float control1X = previousX - cp1x;
               float control1Y = previousY - cp1y;
               float control2X = x + cp2x;
               float control2Y = y + cp2y;
               float endPointX = x;
               lastSegment.cubicTo(control1X, control1Y, control2X, control2Y, endPointX, y);
               // Measuring the lone segment lets the real cubic keep the same handles but end at
               // 0.9999 of that segment's length.
               this.pathMeasure.setPath(this.tempPath, false);
               PathMeasure measure = this.pathMeasure;
               measure.getPosTan(measure.getLength() * 0.9999F, this.pathPoint, null);
               float[] pathPoint = this.pathPoint;
               float point1x = pathPoint[0];
               float point1y = pathPoint[1];
               this.path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, point1x, point1y);
            } else {
               this.path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
            }
         } else {
            // For straight edges the last vertex is the start point, so it is skipped and close()
            // draws that edge.
            if ((double)i == numPoints - 1.0D) {
               continue;
            }

            this.path.lineTo(x, y);
         }

         currentAngle += (double)((float)angleStep);
      }

      // Vertices are computed around the origin and only then moved to the animated position.
      PointF position = this.positionAnimation.getValue();
      this.path.offset(position.x, position.y);
      this.path.close();
   }

   /**
    * Each known property sets the callback on its matching animation. Inner radius and inner
    * roundedness are honoured only for stars, where those animations exist, and any other property
    * is ignored. The casts are unchecked, so the callback's type must suit the property.
    */
   public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
      if (property == LottieProperty.POLYSTAR_POINTS) {
         this.pointsAnimation.setValueCallback((LottieValueCallback<Float>)callback);
      } else if (property == LottieProperty.POLYSTAR_ROTATION) {
         this.rotationAnimation.setValueCallback((LottieValueCallback<Float>)callback);
      } else if (property == LottieProperty.POSITION) {
         this.positionAnimation.setValueCallback((LottieValueCallback<PointF>)callback);
      } else if (property == LottieProperty.POLYSTAR_INNER_RADIUS && this.innerRadiusAnimation != null) {
         this.innerRadiusAnimation.setValueCallback((LottieValueCallback<Float>)callback);
      } else if (property == LottieProperty.POLYSTAR_OUTER_RADIUS) {
         this.outerRadiusAnimation.setValueCallback((LottieValueCallback<Float>)callback);
      } else if (property == LottieProperty.POLYSTAR_INNER_ROUNDEDNESS && this.innerRoundnessAnimation != null) {
         this.innerRoundnessAnimation.setValueCallback((LottieValueCallback<Float>)callback);
      } else if (property == LottieProperty.POLYSTAR_OUTER_ROUNDEDNESS) {
         this.outerRoundnessAnimation.setValueCallback((LottieValueCallback<Float>)callback);
      }

   }

   public String getName() {
      return this.name;
   }

   /**
    * A hidden shape yields an empty path that is still marked current. A type other than STAR or
    * POLYGON also leaves the path empty, yet it is closed and trimmed like a built shape.
    */
   public Path getPath() {
      if (this.pathDirty) {
         return this.path;
      } else {
         this.path.reset();
         if (this.hidden) {
            this.pathDirty = true;
            return this.path;
         } else {
            switch(this.starType) {
            case STAR:
               this.createStarPath();
               break;
            case POLYGON:
               this.createPolygonPath();
               break;
            default:
               break;
            }
            this.path.close();
            this.trimPathContent.apply(this.path);
            this.pathDirty = true;
            return this.path;
         }
      }
   }

   public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
      MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
   }

   /**
    * The point count may be fractional. With 5.5 points the angle per point is 2π / 5.5, about
    * 1.142 radians, half of which is 0.571, and the fraction 0.5 becomes a partial point. The
    * outline alternates between the outer and inner radius around the origin, starts at rotation
    * minus 90 degrees, and is shifted by position at the end.
    */
   public final void createStarPath() {
      float currentAngle = this.pointsAnimation.getValue().floatValue();
      BaseKeyframeAnimation<?, Float> rotation = this.rotationAnimation;
      double currentAngleRads = Math.toRadians((rotation == null ? 0.0D : (double)rotation.getValue().floatValue()) - 90.0D);
      float anglePerPoint = (float)(6.283185307179586D / (double)currentAngle);
      // Negating the step traces the outline in the opposite direction without changing its shape.
      if (this.reversed) {
         anglePerPoint *= -1.0F;
      }

      float halfAnglePerPoint = anglePerPoint / 2.0F;
      // The fractional part of the point count: 5.5 gives 0.5 and 5.0 gives 0.
      float partialPointAmount = currentAngle - (float)((int)currentAngle);
      int partialPointSign = partialPointAmount == 0.0F ? 0 : (partialPointAmount > 0.0F ? 1 : -1);
      if (partialPointSign != 0) {
         // With 5.5 points the start angle moves on by (1 - 0.5) times 0.571, about 0.286 radians.
         currentAngleRads += (double)((1.0F - partialPointAmount) * halfAnglePerPoint);
      }

      float outerRadius = this.outerRadiusAnimation.getValue().floatValue();
      float innerRadius = this.innerRadiusAnimation.getValue().floatValue();
      float innerRoundedness = 0.0F;
      BaseKeyframeAnimation<?, Float> roundnessAnimation = this.innerRoundnessAnimation;
      if (roundnessAnimation != null) {
         innerRoundedness = roundnessAnimation.getValue().floatValue() / 100.0F;
      }

      float outerRoundedness = 0.0F;
      roundnessAnimation = this.outerRoundnessAnimation;
      if (roundnessAnimation != null) {
         outerRoundedness = roundnessAnimation.getValue().floatValue() / 100.0F;
      }

      float previousX;
      float previousY;
      // radius of the partial point when the point count is fractional, else 0
      float endX;
      // A partial point starts at a radius placed between inner and outer by the fraction, so
      // inner 50, outer 100 and fraction 0.5 give 75. The next step is then half the partial
      // angle: 1.142 times 0.5 over 2, about 0.286 radians.
      if (partialPointSign != 0) {
         endX = (outerRadius - innerRadius) * partialPointAmount + innerRadius;
         previousX = (float)((double)endX * Math.cos(currentAngleRads));
         previousY = (float)((double)endX * Math.sin(currentAngleRads));
         this.path.moveTo(previousX, previousY);
         currentAngleRads += (double)(anglePerPoint * partialPointAmount / 2.0F);
      } else {
         // A whole count starts on an outer vertex, half a point step before the first inner one,
         // and endX 0 marks that there is no partial point.
         previousX = (float)((double)outerRadius * Math.cos(currentAngleRads));
         previousY = (float)((double)outerRadius * Math.sin(currentAngleRads));
         this.path.moveTo(previousX, previousY);
         currentAngleRads += (double)halfAnglePerPoint;
         endX = 0.0F;
      }

      // Two vertices per point, counting a partial point as whole, so 5.5 points give 12 passes.
      double numPoints = Math.ceil((double)currentAngle) * 2.0D;
      boolean isInner = false;

      for(int i = 0; (double)i < numPoints; ++i) {
         // While isInner is false the vertex is placed at innerRadius, so the first segment runs
         // from the outer start to an inner vertex and the two radii alternate from there.
         float radius = isInner ? outerRadius : innerRadius;
         float dTheta = halfAnglePerPoint;
         // In the partial case, the step after the second-to-last vertex is cut to the partial
         // angle, and the last vertex sits at the partial radius endX.
         if (endX != 0.0F && (double)i == numPoints - 2.0D) {
            dTheta = anglePerPoint * partialPointAmount / 2.0F;
         }

         if (endX != 0.0F && (double)i == numPoints - 1.0D) {
            radius = endX;
         }

         float x = (float)((double)radius * Math.cos(currentAngleRads));
         float y = (float)((double)radius * Math.sin(currentAngleRads));
         if (innerRoundedness == 0.0F && outerRoundedness == 0.0F) {
            this.path.lineTo(x, y);
         } else {
            float cp1Theta = (float)(Math.atan2((double)previousY, (double)previousX) - 1.5707963267948966D);
            float cp1dx = (float)Math.cos((double)cp1Theta);
            float cp1dy = (float)Math.sin((double)cp1Theta);
            float cp2xInverse = (float)(Math.atan2((double)y, (double)x) - 1.5707963267948966D);
            float cp2dx = (float)Math.cos((double)cp2xInverse);
            float cp2dy = (float)Math.sin((double)cp2xInverse);
            // The first handle scales with the radius and roundedness of the vertex being left,
            // and the second with those of the vertex being reached. Each is multiplied by 0.47829
            // and points along the tangent, so outer 100 at 50 percent gives 23.91.
            float r1 = isInner ? innerRadius : outerRadius;
            float r2 = isInner ? innerRoundedness : outerRoundedness;
            float cp1Magnitude = r1 * r2 * 0.47829F;
            float cp2Magnitude = isInner ? outerRadius : innerRadius;
            float roundedness2 = isInner ? outerRoundedness : innerRoundedness;
            float cp2Roundedness = cp2Magnitude * roundedness2 * 0.47829F;
            float cp1x = cp1Magnitude * cp1dx;
            float cp1y = cp1Magnitude * cp1dy;
            float cp2x = cp2Roundedness * cp2dx;
            float cp2y = cp2Roundedness * cp2dy;
            // For a partial point, the first handle of the first curve and the second handle of
            // the last curve shrink by the fraction, so the partial tip is rounded less.
            if (partialPointAmount != 0.0F) {
               if (i == 0) {
                  cp1x *= partialPointAmount;
                  cp1y *= partialPointAmount;
               } else if ((double)i == numPoints - 1.0D) {
                  cp2x *= partialPointAmount;
                  cp2y *= partialPointAmount;
               }
            }

            this.path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
         }

         // Advances the angle, flips the radius choice and carries this vertex over as the start
         // of the next curve.
         currentAngleRads += (double)dTheta;
         isInner = !isInner;
         previousX = x;
         previousY = y;
      }

      PointF position = this.positionAnimation.getValue();
      this.path.offset(position.x, position.y);
      this.path.close();
   }
}
