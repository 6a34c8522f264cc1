/*
 * A Binder-style callback that receives an untyped list of updated items. Cross-process failures
 * surface as RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IPlaylistCallback extends IInterface  {
    void onItemsUpdated(List items) throws RemoteException;
}
