/*
 * A Runnable that, when run, passes its stored SignInClient and response to
 * SignInClient.handleSignInResponse, so that call can happen later or on another thread.
 */
package unnamed;

import com.google.android.gms.signin.internal.zak;

public final class SignInCallbackTask implements Runnable {
    public final SignInClient owner6;
    public final zak result3;

    public SignInCallbackTask(SignInClient signInClient, zak response) {
        this.owner6 = signInClient;
        this.result3 = response;
    }

    @Override
    public final void run() {
        SignInClient.handleSignInResponse(this.owner6, this.result3);
    }
}
