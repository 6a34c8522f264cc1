/*
 * Abstract base for a carousel sizing strategy: it holds the minimum sizes for small and medium
 * items, fills unset ones from context-based defaults, and leaves layout creation to subclasses.
 * It also offers two static number helpers.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.annotation.NonNull;

public abstract class kG {
  /** The min size that medium items should be. */
  public float mediumSizeMin;

  /** The min size that small items should be. */
  public float smallSizeMin;

  /**
   * Returns a new array and leaves the input unchanged; int doubling wraps on overflow, so
   * 1,500,000,000 becomes -1,294,967,296.
   */
  public static int[] doubleValues(int[] arr) {
    int[] newArr = new int[arr.length];
    for (int i = 0; i < arr.length; i++) {
      newArr[i] = arr[i] * 2;
    }
    return newArr;
  }

  @EL0(from = 0.0, to = 1.0)
  public static float reverseProgress(float value, float max, float min) {
    // Maps min to 1 and max to 0: value 25 with min 0 and max 100 gives 1 - 0.25 = 0.75. Equal max
    // and min divide by zero and give NaN or infinity, not an exception.
    return 1f - (value - min) / (max - min);
  }

  public float getMediumSizeMin() {
    return mediumSizeMin;
  }

  public float getSmallSizeMin() {
    return smallSizeMin;
  }

  public void resolveDefaults(Context context) {
    // Only values of 0 or below are replaced, so a positive size set earlier survives; call this
    // before reading the getters if the defaults should apply.
    smallSizeMin = smallSizeMin > 0 ? smallSizeMin : com.google.android.material.carousel.a.h(context);
    mediumSizeMin = mediumSizeMin > 0 ? mediumSizeMin : com.google.android.material.carousel.a.g(context);
  }

  public boolean supportsLayoutChange() {
    return true;
  }

  public abstract com.google.android.material.carousel.b createLayout(@NonNull fG keylineState, @NonNull View beforeView);

  public void setMediumSizeMin(float mediumSizeMin) {
    this.mediumSizeMin = mediumSizeMin;
  }

  public void setSmallSizeMin(float smallSizeMin) {
    this.smallSizeMin = smallSizeMin;
  }

  public boolean canScrollTo(fG keylineState, int position) {
    return false;
  }
}
