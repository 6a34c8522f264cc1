/*
 * Receives a typed result, a FacebookException, or a cancellation notice.
 */
package unnamed;

import com.facebook.FacebookException;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onError(FacebookException exception);

    void onCancel();
}
