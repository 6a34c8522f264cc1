/*
 * Draws an edge shape as an arc on a circle of radius radius × interpolation, followed by a
 * straight line to a point on that circle set by angle.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ArcEdgeTreatment extends ShapeRenderer {
   public float arcSize = -1.0F;

   public ArcEdgeTreatment() {
   }

   @Override
   public void drawAtWithSize(@NonNull EdgePath path, float angle, float interpolation, float radius) {
      // The arc's size is radius scaled by interpolation. At interpolation 0 it collapses to a
      // point.
      path.arcTo(0.0F, radius * interpolation, 180.0F, 180.0F - angle);
      double angleSin = Math.sin(Math.toRadians(angle));
      double radiusValue = radius;
      double interpolationValue = interpolation;
      double complementSin = Math.sin(Math.toRadians(90.0F - angle));
      // Since sin(90° − a) = cos a, the end point is (r·i·sin a, r·i·cos a). For example, angle
      // 30, radius 10 and interpolation 1 give roughly (5, 8.66).
      path.lineTo((float)(angleSin * radiusValue * interpolationValue), (float)(complementSin * radiusValue * interpolationValue));
   }

   @Deprecated
   public ArcEdgeTreatment(float arcSize) {
      this.arcSize = arcSize;
   }
}
