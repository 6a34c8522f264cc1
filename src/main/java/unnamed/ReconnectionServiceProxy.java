/*
 * Forwards service lifecycle calls across a binder under the interface descriptor given to
 * BinderProxy. Each call writes its arguments into a parcel from obtainParcel and sends it with
 * its own transaction code. Calls that return something use transactForResult, read one value and
 * recycle the reply.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReconnectionServiceProxy extends BinderProxy implements IReconnectionService {
   public ReconnectionServiceProxy(IBinder binder) {
      super(binder, "com.google.android.gms.cast.framework.IReconnectionService");
   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) throws RemoteException {
      Parcel data = this.obtainParcel();
      // The arguments are written in the order intent, flags, startId, and the receiving side must
      // read them in that same order.
      ParcelUtils2.writeParcelable(data, intent);
      data.writeInt(flags);
      data.writeInt(startId);
      Parcel reply = this.transactForResult(2, data);
      int result = reply.readInt();
      reply.recycle();
      return result;
   }

   @Override
   public final void onCreate() throws RemoteException {
      // No arguments and no reply; the parcel only carries the interface header added by
      // obtainParcel.
      this.transact(1, this.obtainParcel());
   }

   @Override
   public final void onDestroy() throws RemoteException {
      this.transact(4, this.obtainParcel());
   }

   @Override
   public final IBinder onBind(Intent intent) throws RemoteException {
      Parcel data = this.obtainParcel();
      ParcelUtils2.writeParcelable(data, intent);
      Parcel reply = this.transactForResult(3, data);
      // The returned binder is read as is, and the reply parcel is freed only after it has been
      // read.
      IBinder binder = reply.readStrongBinder();
      reply.recycle();
      return binder;
   }
}
