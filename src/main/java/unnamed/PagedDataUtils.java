package unnamed;

import android.os.BaseBundle;

import java.util.ArrayList;

public final class PagedDataUtils {
    @ApiMarker4
    @NonNull3
    public static final String NEXT_PAGE_TOKEN_KEY = "next_page_token";

    @ApiMarker4
    @NonNull3
    public static final String PREV_PAGE_TOKEN_KEY = "prev_page_token";

    public static boolean hasNextPage(@NonNull3 ItemBuffer<?> data) {
        final BaseBundle metadata = data.getMetadata();
        // A next page exists only if metadata is present and the token is non-null. An
        // empty-string token still counts.
        return metadata != null && metadata.getString(NEXT_PAGE_TOKEN_KEY) != null;
    }

    public static boolean hasPrevPage(@NonNull3 ItemBuffer<?> data) {
        final BaseBundle metadata = data.getMetadata();
        return metadata != null && metadata.getString(PREV_PAGE_TOKEN_KEY) != null;
    }

    public static boolean hasData(@NonNull3 ItemBuffer<?> data) {
        // A null buffer is treated as having no data rather than throwing.
        return data != null && data.getCount() > 0;
    }

    @NonNull3
    public static <T, E extends ValueHolder5<T>> ArrayList<T> toList(@NonNull3 ItemBuffer<E> data) {
        ArrayList<T> list = new ArrayList<>(data.getCount());
        try {
            for (E ref : data) {
                list.add(ref.getValue());
            }
        } finally {
            data.close();
        }
        return list;
    }
}
