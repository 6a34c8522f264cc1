package unnamed;

import java.util.Iterator;

public final class IterableUtil {

    /**
     * Returns the first element, or defaultValue when the iterable is empty.
     */
    public static <T> T firstOrNull(Iterable<? extends T> iterable, T defaultValue) {
        Iterator<? extends T> it = iterable.iterator();
        if (it.hasNext()) {
            return it.next();
        }
        return defaultValue;
    }
}
