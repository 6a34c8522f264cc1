/*
 * Rebuilds a zzaq from a safe-parcel. Field 1 is read as an int, field 2 as a string, and any
 * other field is skipped. A field absent from the parcel keeps its default of 0 or null, and a
 * repeated field keeps its last value. newArray returns a zzaq array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.auth.zzaq;

public final class ParcelableIntStringCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int i = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    str = SafeParcelReader.createString(parcel, header);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails unless reading stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzaq(i, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzaq[size];
    }
}
