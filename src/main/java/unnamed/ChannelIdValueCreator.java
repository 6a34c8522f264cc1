/*
 * Parcelable creator that rebuilds a ChannelIdValue from a SafeParcel-encoded Parcel: it validates
 * the object header to learn the end position, then reads field headers up to that point, keeping
 * field 2 as an int and fields 3 and 4 as strings.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;

public final class ChannelIdValueCreator implements Parcelable.Creator<ChannelIdValue> {
    @Override
    public final ChannelIdValue createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String secondValue = null;
        int type = 0;
        String firstValue = null;
        // Fields may come in any order; a field missing from the parcel keeps its default, 0 for
        // the type and null for the strings.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    firstValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    secondValue = SafeParcelReader.createString(parcel, header);
                    break;
                // Unknown field ids are skipped, so parcels carrying extra fields still read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ChannelIdValue(type, firstValue, secondValue);
    }

    @Override
    public final ChannelIdValue[] newArray(int size) {
        return new ChannelIdValue[size];
    }
}
