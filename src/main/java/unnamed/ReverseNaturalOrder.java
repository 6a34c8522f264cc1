/*
 * Comparator that sorts Comparable values in descending natural order by swapping the arguments.
 * For example, compare(1, 2) returns 2.compareTo(1), a positive value, so 1 sorts after 2.
 */
package unnamed;

import java.util.Comparator;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class ReverseNaturalOrder implements Comparator {
    @NonNull
    public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();

    public int compare(@NonNull Comparable<Object> a, @NonNull Comparable<Object> b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");

        return b.compareTo(a);
    }

    @Override
    public int compare(Object first, Object second) {
        return compare((Comparable) first, (Comparable) second);
    }

    @Override
    @NonNull
    public final Comparator<Comparable<Object>> reversed() {
        // Reversing descending order gives NaturalOrder's shared instance instead of a new
        // wrapper.
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrder.INSTANCE;
    }
}
