/*
 * Rebuilds an AuthenticatorAttestationResponse from a safe-parcel encoded Parcel. It reads the
 * object header to find where the object ends and walks the fields in whatever order they appear.
 * It keeps the four fields it knows and skips the rest, then checks that reading stopped exactly
 * at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;

public final class AuthenticatorAttestationResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte[] clientDataJson = null;
        // end is the parcel position just past this object, and the loop must not read beyond it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] keyHandle = null;
        byte[] attestationObject = null;
        String[] transports = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Field ids map as 2 keyHandle, 3 clientDataJson, 4 attestationObject and 5
            // transports; an absent field stays null and a repeated id keeps its last value.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            transports = SafeParcelReader.createStringArray(parcel, header);
                        }
                    } else {
                        attestationObject = SafeParcelReader.createByteArray(parcel, header);
                    }
                } else {
                    clientDataJson = SafeParcelReader.createByteArray(parcel, header);
                }
            } else {
                keyHandle = SafeParcelReader.createByteArray(parcel, header);
            }
        }
        // Fails if the fields read do not finish exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthenticatorAttestationResponse(keyHandle, clientDataJson, attestationObject, transports);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AuthenticatorAttestationResponse[i];
    }
}
