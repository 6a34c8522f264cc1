/*
 * A stateless RemoteCall singleton. It pings the service of the CastClient passed first, cast to
 * DeviceClient, then completes the Observable passed second with null.
 */
package unnamed;

import android.os.RemoteException;

public final class ReleaseCallback implements RemoteCall {
   public static final ReleaseCallback INSTANCE = new ReleaseCallback();

   @Override
   public final void accept(Object obj, Object obj2) throws RemoteException {
      int unused = com.google.android.gms.cast.e.J;
      ((DeviceClient) ((CastClient) obj).getService()).ping();
      ((Observable) obj2).setResult(null);
   }
}
