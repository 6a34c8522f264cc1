package unnamed;

import android.graphics.Rect;
import androidx.annotation.NonNull;

/**
 * Represents an object that has bounds.
 */
public interface Bounded {

    /**
     * @return the bounds of the object
     */
    @NonNull
    Rect getBounds();
}
