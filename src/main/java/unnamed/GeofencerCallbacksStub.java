/*
 * Decodes incoming binder transactions into GeofencerCallbacks calls and passes an interface
 * descriptor string to the superclass.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class GeofencerCallbacksStub extends BinderInterfaceStub implements GeofencerCallbacks {
  public GeofencerCallbacksStub() {
    super("com.google.android.gms.location.internal.IGeofencerCallbacks");
  }
  
  @Override
  public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    int i, UuidFromRoutineToSession;
    // Code 1 leaves the switch and goes to onStringsAdded, 2 goes to onStringsRemoved, and 3 goes
    // to onPendingIntentResult with an int and a PendingIntent. Any other code returns false as
    // unhandled. Each case reads the int before the rest of the payload.
    switch (code) {
      default:
        return false;
      case 3:
        UuidFromRoutineToSession = data.readInt();
        onPendingIntentResult(UuidFromRoutineToSession, ParcelHelper.readParcelable(data, PendingIntent.CREATOR));
        return true;
      case 2:
        i = data.readInt();
        onStringsRemoved(i, data.createStringArray());
        return true;
      case 1:
        break;
    } 
    int j = data.readInt();
    onStringsAdded(j, data.createStringArray());
    return true;
  }
}
