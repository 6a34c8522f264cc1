/*
 * Contract for a cancellable API operation with asynchronous, synchronous, retrying and
 * direct-call entry points, each of which may throw APIException.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

public interface ApiCall<T> {
    T runAsync(T callback, Object... args) throws APIException;
    T run(T callback, Object... args) throws APIException;
    T runWithRetry(T callback, Object... args) throws APIException;
    T call(Object... args) throws APIException;

    void cancel();
    boolean isRunning();
}
