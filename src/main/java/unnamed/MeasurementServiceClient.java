/*
 * Client for the measurement service over Binder. The constructor passes a fixed service id to
 * RemoteClient, and the overrides supply the interface descriptor, start action and minimum
 * version. createInterface turns the IBinder that the base class receives into a callable
 * interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import androidx.annotation.NonNull;

public final class MeasurementServiceClient extends RemoteClient {
   public MeasurementServiceClient(Context context, Looper looper, RemoteClient.ConnectionCallbacks connectionCallbacks, RemoteClient.ConnectionFailedListener connectionFailedListener) {
      super(context, looper, 93, connectionCallbacks, connectionFailedListener, null);
   }

   @Override
   @NonNull
   public final String getServiceDescriptor() {
      return "com.google.android.gms.measurement.internal.IMeasurementService";
   }

   @Override
   @NonNull
   public final String getStartServiceAction() {
      return "com.google.android.gms.measurement.START";
   }

   @Override
   public final int getMinApkVersion() {
      return 12451000;
   }

   @Override
   public final IInterface createInterface(IBinder binder) {
      Object service;
      // A null binder yields a null interface.
      if (binder == null) {
         service = null;
      } else {
         // A binder in the same process returns its local object, which is used directly when it
         // is a MeasurementClient. Otherwise a proxy wraps the binder so calls cross the process
         // boundary.
         IInterface local = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
         if (local instanceof MeasurementClient) {
            service = (MeasurementClient)local;
         } else {
            service = new MeasurementServiceProxy(binder);
         }
      }

      return (IInterface)service;
   }
}
