package unnamed;

/**
 * Callback notified when an operation fails.
 */
public interface FailureCallback {
    /**
     * Called when an operation fails.
     *
     * @param exception The error exception.
     */
    void onFailure(@NonNull3 Exception exception);
}
