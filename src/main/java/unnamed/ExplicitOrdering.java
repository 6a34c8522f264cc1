/*
 * Orders values by an integer rank looked up for each value in a map. Values absent from the map
 * are incomparable and make rankOf throw. Equality and hash depend only on the rank map, and
 * toString lists its keys.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

@ElementsCheck
@SerializableCheck(serializable = true)
public final class ExplicitOrdering<T> extends Ordering<T> implements Serializable {
    public static final long SERIAL_VERSION_ID = 0L;
    public final com.google.common.collect.K<T, Integer> rankMap;

    public ExplicitOrdering(List<T> list) {
        this(com.google.common.collect.Z.Q(list));
    }

    public ExplicitOrdering(com.google.common.collect.K<T, Integer> k) {
        this.rankMap = k;
    }

    public final int rankOf(T t) {
        Integer num = this.rankMap.get(t);
        if (num != null) {
            return num.intValue();
        }
        throw new Ordering.IncomparableValueException(t);
    }

    @Override
    public int compare(T t, T t2) {
        // Negative when t ranks before t2 and zero for equal ranks; a value missing from rankMap
        // on either side makes rankOf throw.
        return rankOf(t) - rankOf(t2);
    }

    @Override
    public boolean equals(@Lazy2 Object obj) {
        if (obj instanceof ExplicitOrdering) {
            return this.rankMap.equals(((ExplicitOrdering) obj).rankMap);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.rankMap.hashCode();
    }

    @Override
    public String toString() {
        return "Ordering.explicit(" + this.rankMap.keySet() + ")";
    }
}
