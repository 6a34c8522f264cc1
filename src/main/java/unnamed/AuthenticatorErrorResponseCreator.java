/*
 * Rebuilds an AuthenticatorErrorResponse from a SafeParcel-formatted Parcel. It reads the object
 * header, then loops over tagged fields until the recorded end position, and passes the collected
 * values to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;

public final class AuthenticatorErrorResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // validateObjectHeader returns the absolute position where this object's data ends, and
        // both the loop condition and ensureAtEnd rely on it.
        int end = SafeParcelReader.validateObjectHeader(in);
        String msg = null;
        int code = 0;
        int code2 = 0;
        while (in.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    code = SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    msg = SafeParcelReader.createString(in, header);
                    break;
                case 4:
                    code2 = SafeParcelReader.readInt(in, header);
                    break;
                // Unrecognised field ids are skipped rather than failing. Fields absent from the
                // parcel keep their defaults: a null message and zero for both codes.
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new AuthenticatorErrorResponse(code, msg, code2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthenticatorErrorResponse[size];
    }
}
