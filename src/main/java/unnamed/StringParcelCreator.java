/*
 * Rebuilds a zza from a safe-parcel by reading field 2 as a string and skipping every other field.
 * If field 2 is absent, the string stays null; if it appears twice, the later value wins. Reading
 * must end exactly at the object's end offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zza(str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zza[size];
    }
}
