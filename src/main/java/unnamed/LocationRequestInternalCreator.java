/*
 * Parcelable creator that rebuilds a zzl from a parcel in SafeParcel form. It loops while the
 * parcel's data position is before the end offset, dispatching on the field number taken from each
 * header. Field 1 fills the int, field 2 the zzj payload, and fields 3 and 4 the two binders. It
 * then builds the zzl from whatever was read.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.internal.location.zzl;

public final class LocationRequestInternalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        zzj requestData = null;
        IBinder secondBinder = null;
        IBinder firstBinder = null;
        // Fields absent from the parcel keep these initial values: 1 for the int and null for the
        // rest.
        int i = 1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            switch (SafeParcelReader.O(header)) {
                case 1:
                    i = SafeParcelReader.Z(parcel, header);
                    break;
                case 2:
                    requestData = SafeParcelReader.C(parcel, header, zzj.CREATOR);
                    break;
                case 3:
                    // Field 3 goes to firstBinder and field 4 to secondBinder, matching the order
                    // the zzl constructor takes them in.
                    firstBinder = SafeParcelReader.Y(parcel, header);
                    break;
                case 4:
                    secondBinder = SafeParcelReader.Y(parcel, header);
                    break;
                default:
                    // Field numbers other than 1 to 4 are not stored in any variable.
                    SafeParcelReader.h0(parcel, header);
                    break;
            }
        }
        SafeParcelReader.N(parcel, end);
        return new zzl(i, requestData, firstBinder, secondBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a zzl array of the requested length, as Parcelable.Creator requires.
        return new zzl[i];
    }
}
