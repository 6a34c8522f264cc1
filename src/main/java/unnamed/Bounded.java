package unnamed;

import android.graphics.Rect;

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
