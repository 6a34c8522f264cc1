/*
 * Parcelable creator that rebuilds a zak from a SafeParcel-encoded Parcel. It reads a version
 * code, a ConnectionResult and a zav by field id until the end position, then passes them to the
 * zak constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        int versionCode = 0;
        ConnectionResult connectionResult = null;
        zav accountResponse = null;

        // Fields may arrive in any order; a field id other than 1, 2 or 3 is handed to h0 with its
        // header, and a field that is absent keeps its starting 0 or null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.Z(parcel, header);
                    break;
                case 2:
                    // ConnectionResult.CREATOR and zav.CREATOR rebuild the nested objects stored
                    // in fields 2 and 3.
                    connectionResult = SafeParcelReader.C(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    accountResponse = SafeParcelReader.C(parcel, header, zav.CREATOR);
                    break;
                default:
                    SafeParcelReader.h0(parcel, header);
            }
        }

        // Called once the loop has reached end, before the zak is constructed.
        SafeParcelReader.N(parcel, end);
        return new zak(versionCode, connectionResult, accountResponse);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an empty zak array of the requested size, as Parcelable.Creator requires for
        // typed arrays.
        return new zak[size];
    }
}
