/*
 * Rebuilds a PublicKeyCredentialUserEntity from a parcel of headered fields. It reads until the
 * end position returned by SafeParcelReader.i0, then passes that end to SafeParcelReader.N.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;

public final class PublicKeyCredentialUserEntityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        String name = null;
        byte[] id = null;
        String icon = null;
        String displayName = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            // Field ids 2 to 5 fill id, name, icon and displayName, and any other id goes to
            // SafeParcelReader.h0. A field that never appears stays null, and a repeated id keeps
            // the last value read.
            switch (SafeParcelReader.O(header)) {
                case 2:
                    id = SafeParcelReader.h(parcel, header);
                    break;
                case 3:
                    name = SafeParcelReader.G(parcel, header);
                    break;
                case 4:
                    icon = SafeParcelReader.G(parcel, header);
                    break;
                case 5:
                    displayName = SafeParcelReader.G(parcel, header);
                    break;
                default:
                    SafeParcelReader.h0(parcel, header);
                    break;
            }
        }
        SafeParcelReader.N(parcel, end);
        return new PublicKeyCredentialUserEntity(id, name, icon, displayName);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array of the entity type with every slot null.
        return new PublicKeyCredentialUserEntity[size];
    }
}
