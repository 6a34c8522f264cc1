/*
 * Rebuilds a zzs from a SafeParcel-encoded Parcel by reading five numbered fields over preset
 * defaults and skipping any fields it does not know. newArray supplies the typed array that
 * Parcelable.Creator needs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzs;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's data ends,
        // which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These are the defaults for any field absent from the parcel. A parcel holding only field
        // 2 with value 1000 yields zzs(true, 1000, 0.0f, Long.MAX_VALUE, Integer.MAX_VALUE).
        long period = 50;
        long expirationTime = Long.MAX_VALUE;
        boolean enabled = true;
        int numUpdates = Integer.MAX_VALUE;
        float threshold = 0.0f;
        // Fields may come in any order; each header carries its field id and size, so reading one
        // header and then its value moves the position forward by exactly one field.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    period = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    threshold = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    expirationTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    numUpdates = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skips the field's payload so that unknown ids in a newer encoding do not
                    // misalign the fields after them.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that the position lands exactly on the end offset, so a field whose size does not
        // match its header causes a failure instead of silently wrong values.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzs(enabled, period, threshold, expirationTime, numUpdates);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzs[size];
    }
}
