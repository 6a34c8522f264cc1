package unnamed;

import android.graphics.RectF;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Contract for a view clipped to a rectangular mask given as a RectF, with a mask-change listener
 * and a deprecated horizontal-fraction form limited to 0 through 1.
 */
public interface MaskableView {
  void setOnMaskChangedListener(@Nullable OnMaskChangedListener maskChangedListener);

  void setMaskRectF(@NonNull RectF maskRectF);

  @NonNull
  RectF getMaskRectF();

  @Deprecated
  @FloatRange(from = 0.0, to = 1.0)
  float getMaskXPercentage();

  @Deprecated
  void setMaskXPercentage(@FloatRange(from = 0.0, to = 1.0) float maskXPercentage);
}
