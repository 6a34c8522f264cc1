/*
 * Result that wraps a single Status, set at construction and returned by getStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class SimpleResult implements Result {
    public final Status status;

    @Override
    public final Status getStatus() {
        return status;
    }

    public SimpleResult(Status status) {
        this.status = status;
    }
}
