/*
 * Rebuilds a zzf from a safe-parcel Parcel. validateObjectHeader gives the position where this
 * object ends, and the loop reads field headers until dataPosition reaches it. Fields 1 and 2 are
 * read as byte arrays, and any other field id is skipped. A field that is absent leaves its
 * argument null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzf;

public final class ByteArrayPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] firstBytes = null;
        byte[] secondBytes = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstBytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 2:
                    secondBytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                // Skipping unknown ids lets a parcel that carries extra fields still parse.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed in field-id order: field 1 first, then field 2.
        return new zzf(firstBytes, secondBytes);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzf[i];
    }
}
