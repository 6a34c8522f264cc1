/*
 * Rebuilds a zzs from a Parcel as its Parcelable creator. Fields are read in a loop until the
 * parcel position reaches end, and each header's id picks which of four values it fills. The four
 * values then go to the zzs constructor in id order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzs;

public final class BinderParcelCreator implements Parcelable.Creator<zzs> {
    @Override
    public final zzs createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        String str = null;
        IBinder iBinder = null;
        // Fields absent from the parcel keep these defaults: null for the string and binder, and
        // false for both flags.
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            switch (SafeParcelReader.O(header)) {
                case 1:
                    str = SafeParcelReader.G(parcel, header);
                    break;
                case 2:
                    iBinder = SafeParcelReader.Y(parcel, header);
                    break;
                case 3:
                    firstFlag = SafeParcelReader.P(parcel, header);
                    break;
                case 4:
                    secondFlag = SafeParcelReader.P(parcel, header);
                    break;
                // Ids other than 1 to 4 go to h0 instead of being stored.
                default:
                    SafeParcelReader.h0(parcel, header);
                    break;
            }
        }
        // Runs once after the loop, with the same end bound the loop used.
        SafeParcelReader.N(parcel, end);
        return new zzs(str, iBinder, firstFlag, secondFlag);
    }

    @Override
    public final zzs[] newArray(int i) {
        // Returns an array of i null slots, as Parcelable.Creator requires for typed arrays.
        return new zzs[i];
    }
}
