/*
 * Rebuilds a zzap from a parcel. createFromParcel reads field headers until the parcel reaches the
 * end position, keeps the bundle taken from field 1 and passes it to the zzap constructor.
 * newArray supplies typed zzap arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzap;

public final class BundleParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle;
        int end = SafeParcelReader.i0(parcel);
        Bundle result = null;
        // Field 1 holds the bundle; any other field is skipped
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            if (SafeParcelReader.O(header) != 1) {
                SafeParcelReader.h0(parcel, header);
                bundle = result;
            } else {
                bundle = SafeParcelReader.g(parcel, header);
            }
            result = bundle;
        }
        SafeParcelReader.N(parcel, end);
        // If field 1 never appears, result stays null and zzap gets a null bundle. If it appears
        // more than once, the last bundle read wins, because result is reassigned on every pass.
        return new zzap(result);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzap[size];
    }
}
