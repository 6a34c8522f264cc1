/*
 * Supplies a constant corner value that ignores the rectangle it is given, with equality and
 * hashing based on that one float so instances of equal size compare and hash alike.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;
import androidx.annotation.NonNull;

public final class FixedCornerSize implements RectFractionCalculator {

    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float computeFraction(@NonNull RectF bounds) {
        // bounds is unused, so the result is the same for any rectangle.
        return size;
    }

    public float getSize() {
        return size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FixedCornerSize)) {
            return false;
        }

        FixedCornerSize that = (FixedCornerSize) o;

        return size == that.size;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{size});
    }
}
