package unnamed;

import android.graphics.RectF;

public interface RectFractionCalculator {
    float computeFraction(@NonNull3 RectF rectF);
}
