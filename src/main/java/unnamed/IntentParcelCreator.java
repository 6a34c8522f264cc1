/*
 * Parcelable creator that rebuilds a zaa from a safe-parcel stream. It reads the object header to
 * get the end offset, then loops over the fields until it reaches that offset: ids 1 and 2 are
 * read as ints, id 3 as an Intent, and any other id is skipped.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zaa;

public final class IntentParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(final int size) {
        return new zaa[size];
    }

    @Override
    public final Object createFromParcel(final Parcel in) {
        int firstValue = 0;
        int secondValue = 0;
        final int end = SafeParcelReader.validateObjectHeader(in);
        Intent intent = null;
        while (in.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstValue = SafeParcelReader.readInt(in, header);
                    continue;
                case 2:
                    secondValue = SafeParcelReader.readInt(in, header);
                    continue;
                case 3:
                    intent = SafeParcelReader.createParcelable(in, header, Intent.CREATOR);
                    continue;
                default:
                    // Skipping unknown ids lets the loop move past fields it does not read instead
                    // of stopping.
                    SafeParcelReader.skipUnknownField(in, header);
                    continue;
            }
        }
        // Verifies that reading stopped exactly at the end offset the header gave.
        SafeParcelReader.ensureAtEnd(in, end);
        // Fields missing from the parcel keep their defaults of 0, 0 and a null Intent.
        return new zaa(firstValue, secondValue, intent);
    }
}
