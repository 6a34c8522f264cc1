/*
 * Rebuilds a ConnectionResult from a parcel: reads header values until the position returned by i0
 * is reached, switches on the value O derives from each header, fills the four constructor
 * arguments from cases 1 to 4, then builds the result.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResultCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Defaults used when a field id never appears: both codes 0, intent and message null.
        int statusCode = 0;
        int errorCode = 0;
        PendingIntent pendingIntent = null;
        String errorMessage = null;
        int endOfObjectPosition = SafeParcelReader.i0(parcel);
        // The loop ends once the parcel position reaches endOfObjectPosition, so trailing data
        // after this object is not read.
        while (parcel.dataPosition() < endOfObjectPosition) {
            int readResult = SafeParcelReader.X(parcel);
            switch (SafeParcelReader.O(readResult)) {
                case 1:
                    statusCode = SafeParcelReader.Z(parcel, readResult);
                    break;
                case 2:
                    errorCode = SafeParcelReader.Z(parcel, readResult);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.C(parcel, readResult, PendingIntent.CREATOR);
                    break;
                case 4:
                    errorMessage = SafeParcelReader.G(parcel, readResult);
                    break;
                // Ids other than 1 to 4 are passed to h0 together with their header, and the loop
                // goes on.
                default:
                    SafeParcelReader.h0(parcel, readResult);
                    break;
            }
        }
        // N gets the parcel together with the end position once the loop has finished.
        SafeParcelReader.N(parcel, endOfObjectPosition);
        return new ConnectionResult(statusCode, errorCode, pendingIntent, errorMessage);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a ConnectionResult array of the requested size with every slot null.
        return new ConnectionResult[size];
    }
}
