/*
 * Rebuilds a ComplianceOptions object from a Parcel under the Parcelable creator contract.
 * createFromParcel reads fields until the parcel position reaches the bound held in end, routes
 * each field by its id into local values, and passes them to the ComplianceOptions constructor;
 * newArray supplies typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ComplianceOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        // Defaults apply when an id never appears: 0 for the three ints and true for fourth.
        int first = 0;
        boolean fourth = true;
        int second = 0;
        int third = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            // Ids 1, 2 and 3 fill first, second and third, id 4 fills fourth, and any other id is
            // handed to h0 with its header.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            SafeParcelReader.h0(parcel, header);
                        } else {
                            fourth = SafeParcelReader.P(parcel, header);
                        }
                    } else {
                        third = SafeParcelReader.Z(parcel, header);
                    }
                } else {
                    second = SafeParcelReader.Z(parcel, header);
                }
            } else {
                first = SafeParcelReader.Z(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        // Arguments reach the constructor in field-id order, 1 through 4.
        return new ComplianceOptions(first, second, third, fourth);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ComplianceOptions[i];
    }
}
