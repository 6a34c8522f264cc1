/*
 * Callback for login start, a Facebook AccessToken on success, or an exception.
 */
package unnamed;

import com.facebook.AccessToken;

public interface LoginCallback {
    void onStart();
    void onSuccess(AccessToken token);

    void onError(Exception exception);
}
