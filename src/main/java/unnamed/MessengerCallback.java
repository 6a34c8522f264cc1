/*
 * Binder interface that delivers a Message to the receiver, where any call may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;

public interface MessengerCallback extends IInterface {

    void onMessage(Message msg) throws RemoteException;
}
