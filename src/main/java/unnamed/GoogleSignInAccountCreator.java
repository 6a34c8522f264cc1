/*
 * Parcelable.Creator that rebuilds a GoogleSignInAccount from a SafeParcel-encoded parcel. It
 * reads the object header to find where the object ends, then loops over field headers, switches
 * on field ids 1 to 12 to fill local variables, and passes them all to the GoogleSignInAccount
 * constructor. A field missing from the parcel keeps its default: zero for the version and the
 * expiry, null for the rest.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // s is the parcel position where this object's data ends, and the loop stops there.
        int s = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String id = null;
        String tokenId = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthToken = null;
        long expirationSecs = 0L;
        String userId = null;
        ArrayList grantedScopes = null;
        String givenName = null;
        String familyName = null;
        while (parcel.dataPosition() < s) {
            // Fields may arrive in any order; the header read here gives the field id that picks
            // the case and tells the reader how to read the value.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: versionCode = SafeParcelReader.readInt(parcel, header); break;
                case 2: id = SafeParcelReader.createString(parcel, header); break;
                case 3: tokenId = SafeParcelReader.createString(parcel, header); break;
                case 4: email = SafeParcelReader.createString(parcel, header); break;
                case 5: displayName = SafeParcelReader.createString(parcel, header); break;
                case 6: photoUrl = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR); break;
                case 7: serverAuthToken = SafeParcelReader.createString(parcel, header); break;
                case 8: expirationSecs = SafeParcelReader.readLong(parcel, header); break;
                case 9: userId = SafeParcelReader.createString(parcel, header); break;
                case 10: grantedScopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR); break;
                case 11: givenName = SafeParcelReader.createString(parcel, header); break;
                case 12: familyName = SafeParcelReader.createString(parcel, header); break;
                // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                // still decodes.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, s);
        return new GoogleSignInAccount(versionCode, id, tokenId, email, displayName, photoUrl,
                serverAuthToken, expirationSecs, userId, grantedScopes, givenName, familyName);
    }
    @Override
    public final Object[] newArray(int size) {
        // Typed as GoogleSignInAccount[] so that casting the returned Object[] to that array type
        // succeeds.
        return new GoogleSignInAccount[size];
    }
}
