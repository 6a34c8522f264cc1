/*
 * Parcelable creator that rebuilds a zax from a SafeParcel-encoded Parcel. It reads a version
 * code, two int options and an array of Scope by field id until the end position, then passes them
 * to the zax constructor in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zax;

public final class ScopedResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        Scope[] scopes = null;
        int versionCode = 0;
        int primaryOption = 0;
        int secondaryOption = 0;

        // Fields may arrive in any order; a field id outside 1 to 4 is handed to h0 with its
        // header, so a missing field leaves its int at 0 or scopes at null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // Ids 1 to 3 are all read with Z, so only the field id decides which int
                    // receives the value.
                    versionCode = SafeParcelReader.Z(parcel, header);
                    break;
                case 2:
                    primaryOption = SafeParcelReader.Z(parcel, header);
                    break;
                case 3:
                    secondaryOption = SafeParcelReader.Z(parcel, header);
                    break;
                case 4:
                    // Field 4 is read as an array whose elements are rebuilt by Scope.CREATOR.
                    scopes = SafeParcelReader.K(parcel, header, Scope.CREATOR);
                    break;
                default:
                    SafeParcelReader.h0(parcel, header);
            }
        }

        // Called once the loop has reached end, before the zax is constructed.
        SafeParcelReader.N(parcel, end);
        return new zax(versionCode, primaryOption, secondaryOption, scopes);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an empty zax array of the requested size, as Parcelable.Creator requires for
        // typed arrays.
        return new zax[size];
    }
}
