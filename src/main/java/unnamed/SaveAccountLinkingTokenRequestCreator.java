/*
 * Rebuilds a SaveAccountLinkingTokenRequest from a safe-parcel encoded Parcel by reading tagged
 * fields up to the object's end position and passing them to the constructor in field-id order 1
 * to 6.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class SaveAccountLinkingTokenRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Gives the parcel position where this object ends; the loop below reads only up to there.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        String str = null;
        String str2 = null;
        ArrayList<String> arrayList = null;
        String str3 = null;
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // Fields may arrive in any order; a repeated id overwrites the earlier value, and an
            // absent field stays null or 0.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, readHeader, PendingIntent.CREATOR);
                    continue;
                case 2:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 4:
                    arrayList = SafeParcelReader.createStringList(parcel, readHeader);
                    continue;
                case 5:
                    str3 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 6:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    continue;
                default:
                    // Unknown ids are skipped by their declared size, so parcels carrying extra
                    // fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    continue;
            }
        }
        // Throws unless reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new SaveAccountLinkingTokenRequest(pendingIntent, str, str2, arrayList, str3, i);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of i null slots, as Parcelable.Creator requires.
        return new SaveAccountLinkingTokenRequest[i];
    }
}
