/*
 * Reads a parcelled object whose field 1 is a Status and wraps it in a new zzaa; every other field
 * id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzaa;

/**
 * Creator that reads a parcelled {@link Status} into a {@link zzaa}.
 */
public final class StatusResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int t = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        // t is the end position from the object header; reading stops there, and ensureAtEnd
        // checks that the parcel landed exactly on it.
        while (parcel.dataPosition() < t) {
            int param = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(param) != 1) {
                SafeParcelReader.skipUnknownField(parcel, param);
            } else {
                // A repeated field 1 overwrites the earlier Status, and a missing one leaves
                // status null.
                status = SafeParcelReader.createParcelable(parcel, param, Status.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, t);
        return new zzaa(status);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaa[i];
    }
}
