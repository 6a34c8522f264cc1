/*
 * Binder callback through which a remote side reports events keyed by content id, each with a
 * Bundle of details, plus errors keyed by an error code; every call may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteEventCallback extends IInterface {
    void onEventStart(String contentId, Bundle playbackInfo) throws RemoteException;

    void onEventEnd(String contentId, Bundle playbackInfo) throws RemoteException;

    void onStatusChanged(String contentId, Bundle status) throws RemoteException;

    void onProgress(String contentId, Bundle progressInfo, int percent) throws RemoteException;

    void onEventError(String errorCode, Bundle errorInfo) throws RemoteException;
}
