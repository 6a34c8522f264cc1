/*
 * Account authenticator whose two overridden callbacks, sync-state change and account removal,
 * each throw UnsupportedOperationException, so invoking either fails immediately.
 */
package unnamed;

import android.accounts.Account;
import androidx.annotation.Nullable;

public class StubAccountAuthenticator extends AccountAuthenticator {
    @Override
    public void onSyncStateChanged(boolean state) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onAccountRemoved(@Nullable Account account) {
        throw new UnsupportedOperationException();
    }
}
