/*
 * Receives incoming account-transfer callback transactions and turns each one into a call on the
 * abstract callback methods that subclasses supply. dispatchTransaction picks the branch by
 * transaction code and unpacks that code's arguments from the parcel in a fixed order. It then
 * checks that nothing is left unread, and only after that invokes the matching callback.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.common.api.Status;

public abstract class AccountTransferCallbacksStub extends InterfaceBinderStub implements AccountTransferCallbacks {
    /**
     * The descriptor string passed up names the interface this stub serves, so it has to stay
     * identical to the name the calling side uses.
     */
    public AccountTransferCallbacksStub() {
        super("com.google.android.gms.auth.api.accounttransfer.internal.IAccountTransferCallbacks");
    }

    @Override // unnamed.InterfaceBinderStub
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 7 each map to one callback and return true, and any other code returns false
        // to report the transaction as not handled. Arguments must be read in exactly the order
        // the sender wrote them. ensureFullyRead runs before each callback, so the parcel is
        // checked before any callback code sees its values.
        switch (code) {
            case 1:
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.ensureFullyRead(data);
                onStatusResult(status);
                return true;
            case 2:
                Status status2 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                zzw transferData = (zzw) ParcelReader.readParcelable(data, zzw.CREATOR);
                ParcelReader.ensureFullyRead(data);
                onTransferResult(status2, transferData);
                return true;
            case 3:
                Status status3 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                zzo retrieveData = (zzo) ParcelReader.readParcelable(data, zzo.CREATOR);
                ParcelReader.ensureFullyRead(data);
                onRetrieveResult(status3, retrieveData);
                return true;
            // Code 4 carries no arguments, so nothing is read or checked before onComplete.
            case 4:
                onComplete();
                return true;
            case 5:
                Status status4 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.ensureFullyRead(data);
                onFailure(status4);
                return true;
            case 6:
                byte[] bytes = data.createByteArray();
                ParcelReader.ensureFullyRead(data);
                onBytesReceived(bytes);
                return true;
            case 7:
                DeviceMetaData deviceMetaData = (DeviceMetaData) ParcelReader.readParcelable(data, DeviceMetaData.CREATOR);
                ParcelReader.ensureFullyRead(data);
                onDeviceMetaData(deviceMetaData);
                return true;
            default:
                return false;
        }
    }
}
