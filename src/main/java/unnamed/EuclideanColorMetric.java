/*
 * Color metric over three-component arrays in which an index is the packed color itself:
 * nearestIndex packs the components and colorAt unpacks them.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class EuclideanColorMetric implements ColorMetric {

  @Override
  public double distance(double[] a, double[] b) {
    // Returns the squared distance with no square root taken, so (0,0,0) to (1,2,2) gives 9.
    double v = (a[0] - b[0]) * (a[0] - b[0]) + (a[1] - b[1]) * (a[1] - b[1]) + (a[2] - b[2]) * (a[2] - b[2]);
    return v;
  }

  @Override
  public int nearestIndex(double[] target) {
    int rgb = ColorConverter.pack(target[0], target[1], target[2]);
    return rgb;
  }

  @Override
  public double[] colorAt(int index) {
    double[] rgb = ColorConverter.unpack(index);
    return new double[]{rgb[0], rgb[1], rgb[2]};
  }

}
