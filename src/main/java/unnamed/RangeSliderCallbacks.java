/*
 * Static bridges that cast an object to RangeSlider and pass it to a RangeSlider.c listener
 * through e or d. Any other type fails the cast.
 */
package unnamed;

import com.google.android.material.slider.RangeSlider;
import androidx.annotation.NonNull;

public final class RangeSliderCallbacks {
   public static void dispatchStartTouch(RangeSlider.c listener, @NonNull Object slider) {
      listener.e((RangeSlider) slider);
   }

   public static void dispatchStopTouch(RangeSlider.c listener, @NonNull Object slider) {
      listener.d((RangeSlider) slider);
   }
}
