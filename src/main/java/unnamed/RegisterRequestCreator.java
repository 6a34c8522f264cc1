/*
 * Rebuilds a RegisterRequest from a Parcel. It reads tagged fields until the parcel's data
 * position reaches an end position obtained from the parcel, then constructs the request from what
 * was found. Fields that never appear keep their defaults, null or 0, and a field that appears
 * twice keeps its last value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;

public final class RegisterRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        String version = null;
        String appId = null;
        int validationData = 0;
        byte[] clientDataHash = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            // Cases 1 to 4 fill the four request fields. Any other value is handed to h0 instead
            // of stopping the loop.
            switch (SafeParcelReader.O(header)) {
                case 1: {
                    validationData = SafeParcelReader.Z(parcel, header);
                    break;
                }
                case 2: {
                    version = SafeParcelReader.G(parcel, header);
                    break;
                }
                case 3: {
                    clientDataHash = SafeParcelReader.h(parcel, header);
                    break;
                }
                case 4: {
                    appId = SafeParcelReader.G(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.h0(parcel, header);
                    break;
                }
            }
        }
        SafeParcelReader.N(parcel, end);
        return new RegisterRequest(validationData, version, clientDataHash, appId);
    }

    /**
     * Typed as RegisterRequest[] so callers can cast the result to that array type.
     */
    @Override
    public final Object[] newArray(int size) {
        return new RegisterRequest[size];
    }
}
