/*
 * Remote Binder interface for registering and removing per-account callbacks and switching sync.
 * Every call can throw RemoteException.
 */
package unnamed;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

public interface AccountCallbackService extends IInterface {
    void addAccountListener(AccountCallback callback, Account account) throws RemoteException;

    void removeAccountListener(AccountCallback callback, String accountName) throws RemoteException;

    void setSyncEnabled(boolean enabled) throws RemoteException;
}
