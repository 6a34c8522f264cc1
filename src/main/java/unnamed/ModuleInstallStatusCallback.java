/*
 * Binder interface through which a module-install status update is delivered; each call may throw
 * RemoteException across processes.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public interface ModuleInstallStatusCallback extends IInterface {
   void onStatusUpdate(ModuleInstallStatusUpdate update) throws RemoteException;
}
