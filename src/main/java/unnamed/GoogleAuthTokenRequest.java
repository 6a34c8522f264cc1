/*
 * Calls the auth service behind a binder for one account and extras bundle. It returns null when
 * the reply's booleanResult is true, and otherwise throws GoogleAuthException carrying the reply's
 * Error string.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;

import java.io.IOException;

public final class GoogleAuthTokenRequest implements TokenFetcher {
    public final String accountName;
    public final Bundle extras;

    public GoogleAuthTokenRequest(String accountName, Bundle extras) {
        this.accountName = accountName;
        this.extras = extras;
    }

    @Override
    public final Object getTokenFromBinder(IBinder binder) throws RemoteException, IOException, GoogleAuthException {
        BaseBundle result = AuthServiceStub.asInterface(binder).callWithAccount(this.accountName, this.extras);
        Checks.checkNotNull(result);
        // Read before the success check but used only on failure; the string is null if the reply
        // has no Error entry.
        String string = result.getString("Error");
        if (result.getBoolean("booleanResult")) {
            return null;
        }
        throw new GoogleAuthException(string);
    }
}
