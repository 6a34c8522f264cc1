/*
 * Unmarshals a byte range into a Parcel, reads a Bundle from it, and maps the Bundle's parcelable
 * item list through BundleItem.fromBundle. The result is a ParsedBundle that also carries the
 * given time and a long read from the Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import com.lanretix.android.UtaPass.common.extension.ListUtils;

@ApiMarker
public final class BundleParser {
    public static final String KEY_EXTRA = "";
    public static final String KEY_ITEMS = "";

    public ParsedBundle parseBundle(long time, byte[] data, int offset, int length) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(data, offset, length);
        // unmarshall leaves the read position at the end of the data, so it is reset before
        // readBundle.
        parcel.setDataPosition(0);
        Bundle bundle = parcel.readBundle(Bundle.class.getClassLoader());
        parcel.recycle();
        ArrayList items = Assertions2.checkNotNull(bundle.getParcelableArrayList(""));
        return new ParsedBundle(ListUtils.transform(BundleItem::fromBundle, items), time, bundle.getLong(""));
    }
}
