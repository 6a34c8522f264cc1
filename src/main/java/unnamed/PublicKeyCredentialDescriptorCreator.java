/*
 * Rebuilds a PublicKeyCredentialDescriptor from a Parcel by reading its fields in a tagged loop,
 * then hands the string, byte array and transport list to the descriptor constructor. newArray
 * supplies typed arrays for Parcelable use.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;

import java.util.ArrayList;

public final class PublicKeyCredentialDescriptorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        String text = null;
        byte[] bytes = null;
        ArrayList transports = null;
        // Fields can arrive in any order. Id 2 sets the string, 3 sets the bytes, 4 sets the
        // transport list through Transport.CREATOR, and any other id goes to a separate call.
        // Fields never seen stay null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            if (fieldId == 2) {
                text = SafeParcelReader.G(parcel, header);
            } else if (fieldId == 3) {
                bytes = SafeParcelReader.h(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.h0(parcel, header);
            } else {
                transports = SafeParcelReader.L(parcel, header, Transport.CREATOR);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new PublicKeyCredentialDescriptor(text, bytes, transports);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PublicKeyCredentialDescriptor[size];
    }
}
