/*
 * Rebuilds UvmEntries from a Parcel in SafeParcel layout, reading field 1 as a typed list of
 * UvmEntry and skipping every other field id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;

import java.util.ArrayList;

public final class UvmEntriesCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(final int n) {
        // A typed array lets callers cast the result to UvmEntries[].
        return new UvmEntries[n];
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 1 is absent, so UvmEntries then receives null.
        ArrayList entries = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
            else {
                // A repeated field 1 replaces the earlier list rather than adding to it.
                entries = SafeParcelReader.createTypedList(parcel, header, UvmEntry.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UvmEntries(entries);
    }
}
