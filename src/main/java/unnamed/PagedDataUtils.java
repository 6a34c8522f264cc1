/*
 * Helpers over an ItemBuffer: the page-token checks read its metadata bundle, and toList drains
 * its values into an ArrayList.
 */
package unnamed;

import android.os.BaseBundle;

import java.util.ArrayList;
import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

public final class PagedDataUtils {
    @KeepForSdk
    @NonNull
    public static final String NEXT_PAGE_TOKEN_KEY = "next_page_token";

    @KeepForSdk
    @NonNull
    public static final String PREV_PAGE_TOKEN_KEY = "prev_page_token";

    public static boolean hasNextPage(@NonNull ItemBuffer<?> data) {
        final BaseBundle metadata = data.getMetadata();
        // True only when metadata exists and holds a non-null string under the token key.
        return metadata != null && metadata.getString(NEXT_PAGE_TOKEN_KEY) != null;
    }

    public static boolean hasPrevPage(@NonNull ItemBuffer<?> data) {
        final BaseBundle metadata = data.getMetadata();
        return metadata != null && metadata.getString(PREV_PAGE_TOKEN_KEY) != null;
    }

    public static boolean hasData(@NonNull ItemBuffer<?> data) {
        // Tolerates a null buffer despite the annotation and returns false for it, as it does for
        // a count of zero.
        return data != null && data.getCount() > 0;
    }

    @NonNull
    public static <T, E extends ValueHolder5<T>> ArrayList<T> toList(@NonNull ItemBuffer<E> data) {
        ArrayList<T> list = new ArrayList<>(data.getCount());
        try {
            for (E ref : data) {
                list.add(ref.getValue());
            }
        } finally {
            // The buffer is closed in finally, even if getValue throws, so it cannot be read again
            // after this call.
            data.close();
        }
        return list;
    }
}
