/*
 * Wraps one object in a one-element list built by ListFactory.
 */
package unnamed;

import java.util.List;

public final class SingletonLists {

    public static List singletonList(Object obj) {
        return ListFactory.asList(new Object[]{obj});
    }
}
