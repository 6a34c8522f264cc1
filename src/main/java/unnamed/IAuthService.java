/*
 * A Binder interface with one remote call that passes a name, a data string and a RequestCallback
 * object.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAuthService extends IInterface {
    void sendRequest(String name, String data, RequestCallback callback) throws RemoteException;
}
