/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a safe-parcel. It reads field headers up
 * to the object's end position, keeps two ints and a Bundle by field id, and skips anything else.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GoogleSignInOptionsExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's payload, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        // Fields missing from the parcel keep these defaults: 0, 0 and a null bundle.
        int firstValue = 0;
        int secondValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        // Unknown ids are skipped by their encoded size, so parcels with extra
                        // fields still parse.
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }
                } else {
                    secondValue = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                firstValue = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails if reading stopped anywhere other than the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GoogleSignInOptionsExtensionParcelable(firstValue, secondValue, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInOptionsExtensionParcelable[size];
    }
}
