/*
 * Binder interface with eight methods that pass Bundles, a boolean flag, a version number and an
 * IObjectWrapper; any of them may throw RemoteException when the remote call fails.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback extends IInterface {
    public void setFlag(boolean enabled) throws RemoteException;

    public void applyOptions(Bundle bundle) throws RemoteException;

    public void sendExtras(Bundle bundle) throws RemoteException;

    public long getVersion() throws RemoteException;

    public IObjectWrapper getService() throws RemoteException;

    public void updateState(Bundle bundle) throws RemoteException;

    public void deliverResult(Bundle bundle) throws RemoteException;

    public void restoreState(Bundle bundle) throws RemoteException;
}
