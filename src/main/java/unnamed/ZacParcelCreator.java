/*
 * Rebuilds zac objects from a parcel by reading entries until the parcel position reaches end,
 * then passing two ints and a String to the zac constructor. Cases 1 and 3 of O(header) fill the
 * ints and case 2 the String; other cases go to h0 and reading continues. Values absent from the
 * parcel keep 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.zac;

public final class ZacParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        int firstValue = 0;
        String stringValue = null;
        int lastValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            switch (SafeParcelReader.O(header)) {
            case 1:
                firstValue = SafeParcelReader.Z(parcel, header);
                break;
            case 2:
                stringValue = SafeParcelReader.G(parcel, header);
                break;
            case 3:
                lastValue = SafeParcelReader.Z(parcel, header);
                break;
            default:
                SafeParcelReader.h0(parcel, header);
                break;
            }
        }
        SafeParcelReader.N(parcel, end);
        return new zac(firstValue, stringValue, lastValue);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every element null.
        return new zac[size];
    }
}
