package unnamed;

import com.google.android.material.slider.RangeSlider;
import androidx.annotation.NonNull;

public final class RangeSliderHelper {

    /**
     * Notifies the listener of a value change on the given slider.
     */
    public static void notifyValueChanged(RangeSlider.OnChangeListener listener, @NonNull Object slider, float value, boolean fromUser) {
        // The slider must really be a RangeSlider, or the cast throws ClassCastException.
        listener.onValueChange((RangeSlider) slider, value, fromUser);
    }
}
