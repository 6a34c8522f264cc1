/*
 * Binder stub, registered under the given interface descriptor, that answers incoming transactions
 * by their code. Code 1 replies with a fixed integer, 2 with the wrapped object written as an
 * interface, 3 with the typed list from getActions, and 4 with the int array from
 * getActionIndices. Each handled reply writes the no-exception marker first. Any other code writes
 * nothing and returns false.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class NotificationActionsStub extends Binder2 implements NotificationActionsProvider {
    public NotificationActionsStub() {
        super("com.google.android.gms.cast.framework.media.INotificationActionsProvider");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        int[] actionIndices;
        if (i == 1) {
            parcel2.writeNoException();
            parcel2.writeInt(12451000);
        } else if (i == 2) {
            IObjectWrapper wrapper = getWrappedObject();
            parcel2.writeNoException();
            ParcelUtils2.writeInterface(parcel2, wrapper);
        } else if (i != 3) {
            if (i != 4) {
                return false;
            }
            actionIndices = getActionIndices();
            parcel2.writeNoException();
            parcel2.writeIntArray(actionIndices);
        } else {
            List actions = getActions();
            parcel2.writeNoException();
            parcel2.writeTypedList(actions);
        }
        return true;
    }
}
