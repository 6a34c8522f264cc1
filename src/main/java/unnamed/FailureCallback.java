package unnamed;

import androidx.annotation.NonNull;

/**
 * Callback notified when an operation fails.
 */
public interface FailureCallback {
    /**
     * Called when an operation fails.
     *
     * @param exception The error exception.
     */
    void onFailure(@NonNull Exception exception);
}
