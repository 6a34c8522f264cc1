/*
 * Holds a Play services ConnectionResult and an int error code in final fields; the constructor
 * passes the result to ActionDispatcher.requireNonNull before storing it.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultHolder {
    public final ConnectionResult result;
    public final int errorCode;

    public ConnectionResultHolder(ConnectionResult result, int errorCode) {
        ActionDispatcher.requireNonNull(result);
        this.result = result;
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    public final ConnectionResult getResult() {
        return result;
    }
}
