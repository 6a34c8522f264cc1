/*
 * Rebuilds MediaLoadRequestData from a Parcel by reading tagged fields while dataPosition stays
 * below the bound end from i0, then passes them to the twelve-argument constructor. newArray
 * supplies typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MediaLoadRequestDataCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new MediaLoadRequestData[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        MediaInfo mediaInfo = null;
        MediaQueueData mediaQueueData = null;
        // The Boolean is boxed, so an absent field 4 stays null rather than false; absent
        // primitive fields stay 0 or 0.0.
        Boolean booleanField4 = null;
        long[] longArrayField7 = null;
        String stringField8 = null;
        String stringField9 = null;
        String stringField10 = null;
        String stringField11 = null;
        String stringField12 = null;
        long longField13 = 0;
        double doubleField6 = 0.0d;
        long longField5 = 0;
        // Fields may arrive in any order because each header is dispatched on the id from O. For
        // example, a parcel carrying only ids 2 and 6 sets mediaInfo and doubleField6 and leaves
        // everything else at its default.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            switch (SafeParcelReader.O(header)) {
                case 2:
                    mediaInfo = SafeParcelReader.C(parcel, header, MediaInfo.CREATOR);
                    break;
                case 3:
                    mediaQueueData = SafeParcelReader.C(parcel, header, MediaQueueData.CREATOR);
                    break;
                case 4:
                    booleanField4 = SafeParcelReader.Q(parcel, header);
                    break;
                case 5:
                    longField5 = SafeParcelReader.c0(parcel, header);
                    break;
                case 6:
                    doubleField6 = SafeParcelReader.T(parcel, header);
                    break;
                case 7:
                    longArrayField7 = SafeParcelReader.w(parcel, header);
                    break;
                case 8:
                    stringField8 = SafeParcelReader.G(parcel, header);
                    break;
                case 9:
                    stringField9 = SafeParcelReader.G(parcel, header);
                    break;
                case 10:
                    stringField10 = SafeParcelReader.G(parcel, header);
                    break;
                case 11:
                    stringField11 = SafeParcelReader.G(parcel, header);
                    break;
                case 12:
                    stringField12 = SafeParcelReader.G(parcel, header);
                    break;
                case 13:
                    longField13 = SafeParcelReader.c0(parcel, header);
                    break;
                // Any id outside 2 to 13, including 1, goes to h0, and no local variable is
                // assigned from it.
                default:
                    SafeParcelReader.h0(parcel, header);
                    break;
            }
        }
        // N runs with end after the loop and before construction; the constructor takes longField5
        // before doubleField6 and longField13 last, following the id order.
        SafeParcelReader.N(parcel, end);
        return new MediaLoadRequestData(mediaInfo, mediaQueueData, booleanField4, longField5, doubleField6, longArrayField7, stringField8, stringField9, stringField10, stringField11, stringField12, longField13);
    }
}
