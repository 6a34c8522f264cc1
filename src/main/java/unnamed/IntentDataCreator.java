/*
 * Rebuilds a zzdj from a parcel by reading tagged fields up to the end position. Field 1 fills an
 * int, field 2 a string and field 3 an Intent, and other ids go to h0. The three values are then
 * passed to the zzdj constructor.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.zzdj;

public final class IntentDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        String stringValue = null;
        Intent intent = null;
        int intValue = 0;
        // A field absent from the parcel keeps its default of 0, null or null, and a repeated id
        // overwrites the earlier value.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            if(fieldId != 1) {
                if(fieldId != 2) {
                    if(fieldId != 3) {
                        SafeParcelReader.h0(parcel, header);
                        continue;
                    }

                    intent = SafeParcelReader.C(parcel, header, Intent.CREATOR);
                    continue;
                }

                stringValue = SafeParcelReader.G(parcel, header);
                continue;
            }

            intValue = SafeParcelReader.Z(parcel, header);
        }

        SafeParcelReader.N(parcel, end);
        return new zzdj(intValue, stringValue, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzdj[size];
    }
}
