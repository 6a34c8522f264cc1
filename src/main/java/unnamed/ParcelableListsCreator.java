/*
 * Parcelable.Creator that rebuilds a zzs from a parcel written field by field in
 * SafeParcelReader's format. createFromParcel reads until the end position returned by i0. For
 * each field it reads a header and switches on the id that O extracts: id 1 yields an int, and ids
 * 2 through 6 each yield a string list. The six values go to the zzs constructor in id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.zzs;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ParcelableListsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Parcel parcel2 = parcel;
        int end = SafeParcelReader.i0(parcel2);
        // A field missing from the parcel keeps its default, 0 or null, and is passed to zzs that
        // way. If an id appears twice, its last value wins.
        int i = 0;
        ArrayList<String> arrayList = null;
        ArrayList<String> arrayList2 = null;
        ArrayList<String> arrayList3 = null;
        ArrayList<String> arrayList4 = null;
        ArrayList<String> arrayList5 = null;
        while (parcel2.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel2);
            switch (SafeParcelReader.O(header)) {
                case 1:
                    i = SafeParcelReader.Z(parcel2, header);
                    break;
                case 2:
                    arrayList = SafeParcelReader.I(parcel2, header);
                    break;
                case 3:
                    arrayList2 = SafeParcelReader.I(parcel2, header);
                    break;
                case 4:
                    arrayList3 = SafeParcelReader.I(parcel2, header);
                    break;
                case 5:
                    arrayList4 = SafeParcelReader.I(parcel2, header);
                    break;
                case 6:
                    arrayList5 = SafeParcelReader.I(parcel2, header);
                    break;
                // An id outside 1 to 6 is handed to h0 together with its header.
                default:
                    SafeParcelReader.h0(parcel2, header);
                    break;
            }
        }
        SafeParcelReader.N(parcel2, end);
        return new zzs(i, arrayList, arrayList2, arrayList3, arrayList4, arrayList5);
    }

    @Override
    public final Object[] newArray(int i) {
        // Required by Parcelable.Creator: returns an empty zzs array of length i.
        return new zzs[i];
    }
}
