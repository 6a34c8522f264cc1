/*
 * Rebuilds a zzo object from a SafeParcel-encoded Parcel and creates typed zzo arrays, serving as
 * a Parcelable creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzs;
import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class AccountTransferCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position of this object's data, and the loop below must
        // not read past it.
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        // Collects the ids of fields actually read; the set is passed to zzo together with the
        // values.
        Set<Integer> set = new HashSet<>();
        int versionCode = 0;
        ArrayList arrayList = null;
        zzs payload = null;
        int status = 0;
        while (parcel.dataPosition() < validate) {
            int readObjectTag = SafeParcelReader.readHeader(parcel);
            int readField = SafeParcelReader.getFieldId(readObjectTag);
            // Field 1 is an int version code, field 2 a list of zzu, field 3 an int status and
            // field 4 a single zzs. Unknown ids are skipped, missing ones keep 0 or null, and a
            // repeated id keeps its last value.
            if (readField == 1) {
                versionCode = SafeParcelReader.readInt(parcel, readObjectTag);
                set.add(1);
            } else if (readField == 2) {
                arrayList = SafeParcelReader.createTypedList(parcel, readObjectTag, zzu.CREATOR);
                set.add(2);
            } else if (readField == 3) {
                status = SafeParcelReader.readInt(parcel, readObjectTag);
                set.add(3);
            } else if (readField != 4) {
                SafeParcelReader.skipUnknownField(parcel, readObjectTag);
            } else {
                payload = SafeParcelReader.createParcelable(parcel, readObjectTag, zzs.CREATOR);
                set.add(4);
            }
        }
        // Success requires ending exactly at the header's end position; any other position throws
        // ParseException.
        if (parcel.dataPosition() == validate) {
            return new zzo(set, versionCode, arrayList, status, payload);
        }
        throw new SafeParcelReader.ParseException(
                "Overread allowed size end=" + validate, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzo[i];
    }
}
