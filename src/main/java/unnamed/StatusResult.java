/*
 * Pairs a boolean with an optional cause. The shared TRUE and FALSE instances are built only when
 * ResultFuture.isCauseTracking returns false at class load. Otherwise both stay null, so code that
 * reads them must allow for null.
 */
package unnamed;

public final class StatusResult {
    @PossiblyNull
    public static StatusResult FALSE;
    @PossiblyNull
    public static StatusResult TRUE;

    @PossiblyNull
    public final Throwable cause;

    public final boolean value;

    static {
        if (ResultFuture.isCauseTracking()) {
            TRUE = null;
            FALSE = null;
        } else {
            FALSE = new StatusResult(false, null);
            TRUE = new StatusResult(true, null);
        }
    }

    public StatusResult(boolean value, @PossiblyNull Throwable cause) {
        this.value = value;
        this.cause = cause;
    }
}
