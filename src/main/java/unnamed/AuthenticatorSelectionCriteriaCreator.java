/*
 * Rebuilds an AuthenticatorSelectionCriteria from a parcel by reading numbered fields until the
 * parcel position reaches the end offset obtained at the start. Each field's header yields an id
 * that picks which constructor argument it fills, and any field that never appears stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;

public final class AuthenticatorSelectionCriteriaCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        String attachment = null;
        Boolean requireResidentKey = null;
        String userVerification = null;
        String residentKey = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            if (fieldId == 2) {
                attachment = SafeParcelReader.G(parcel, header);
            } else if (fieldId == 3) {
                requireResidentKey = SafeParcelReader.Q(parcel, header);
            } else if (fieldId == 4) {
                userVerification = SafeParcelReader.G(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.h0(parcel, header);
            } else {
                residentKey = SafeParcelReader.G(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new AuthenticatorSelectionCriteria(attachment, requireResidentKey, userVerification, residentKey);
    }

    @Override
    public final Object[] newArray(int i) {
        // Allocates a typed array of the requested length with every slot null.
        return new AuthenticatorSelectionCriteria[i];
    }
}
