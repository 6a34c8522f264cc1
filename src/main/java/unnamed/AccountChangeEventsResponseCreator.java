/*
 * Rebuilds an AccountChangeEventsResponse from a SafeParcel-encoded Parcel and creates typed
 * arrays of it, acting as the Parcelable creator for that type. createFromParcel reads the object
 * header to learn where the object ends, then walks field by field up to that position, keeping
 * field 1 as an int and field 2 as a list of AccountChangeEvent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class AccountChangeEventsResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These stay 0 and null when the parcel carries no field 1 or field 2.
        int i = 0;
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    list = SafeParcelReader.createTypedList(parcel, header, AccountChangeEvent.CREATOR);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountChangeEventsResponse(i, list);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AccountChangeEventsResponse[i];
    }
}
