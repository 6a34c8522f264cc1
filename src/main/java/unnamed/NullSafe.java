/*
 * Returns obj if non-null, else defaultObj; a null default throws NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class NullSafe {

    public static Object orDefault(Object obj, Object defaultObj) {
        if (obj != null) {
            return obj;
        }
        return Objects.requireNonNull(defaultObj, "defaultObj");
    }
}
