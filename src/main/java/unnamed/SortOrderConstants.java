/*
 * Integer sort-order codes: -1 for none, 0 ascending, 1 descending, plus one shared instance.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class SortOrderConstants {
    public static final int ORDER_NONE = -1;
    public static final int ORDER_ASC = 0;
    public static final int ORDER_DESC = 1;

    @NonNull
    public static final SortOrderConstants INSTANCE = new SortOrderConstants();
}
