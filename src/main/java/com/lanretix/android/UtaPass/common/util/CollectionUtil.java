/*
 * Two static checks over collections: whether no element of one collection is contained in the
 * other, and whether an iterable holds only nulls.
 */
package com.lanretix.android.UtaPass.common.util;

import java.util.Collection;

public class CollectionUtil {
    public static boolean disjoint(Collection<?> list, Collection<?> target) {
        for (Object o : list) {
            if (target.contains(o)) {
                return false;
            }
        }

        return true;
    }

    public static boolean isAllNull(Iterable<?> list) {
        for (Object o : list) {
            if (o != null) {
                return false;
            }
        }
        // An empty iterable also reaches here, so it counts as all null.
        return true;
    }
}
