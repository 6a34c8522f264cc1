/*
 * Binder stub that receives module-install results. dispatchTransaction switches on the
 * transaction code and reads a Status, plus a response parcelable for three of the four codes. It
 * calls enforceNoDataAvail and then invokes the matching callback declared by
 * ModuleInstallCallbacks, which concrete subclasses implement. The method returns true for codes 1
 * to 4 and false for any other code, which marks the transaction as not handled here.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public abstract class ModuleInstallCallbackStub
        extends RemoteStubBase
        implements ModuleInstallCallbacks {
    public ModuleInstallCallbackStub() {
        // The descriptor string names the remote interface this stub answers for.
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1 /* available */: {
                // Fields are read in the order the sender wrote them, status first and then the
                // response. Swapping the reads would mis-decode the parcel.
                Status status = (Status) ParcelUtil.readParcelable(parcel, Status.CREATOR);
                ModuleAvailabilityResponse response = (ModuleAvailabilityResponse) ParcelUtil.readParcelable(parcel, ModuleAvailabilityResponse.CREATOR);
                // Called only after every expected field has been read, and before the callback
                // runs.
                ParcelUtil.enforceNoDataAvail(parcel);
                onAvailabilityResult(status, response);
                break;
            }
            case 2 /* install */: {
                Status status = (Status) ParcelUtil.readParcelable(parcel, Status.CREATOR);
                ModuleInstallResponse response = (ModuleInstallResponse) ParcelUtil.readParcelable(parcel, ModuleInstallResponse.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                onInstallResult(status, response);
                break;
            }
            case 3 /* intent */: {
                Status status = (Status) ParcelUtil.readParcelable(parcel, Status.CREATOR);
                ModuleInstallIntentResponse response = (ModuleInstallIntentResponse) ParcelUtil.readParcelable(parcel, ModuleInstallIntentResponse.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                onIntentResult(status, response);
                break;
            }
            // Code 4 carries only a Status, with no response object.
            case 4 /* status */: {
                Status status = (Status) ParcelUtil.readParcelable(parcel, Status.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                onStatus(status);
                break;
            }
            // The break statements above fall through to return true. Only this branch reports an
            // unknown code.
            default:
                return false;
        }
        return true;
    }

}
