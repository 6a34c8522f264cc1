/*
 * Builds a list from a one-element array holding the given element, via ArrayListUtil.asList.
 */
package unnamed;

import java.util.List;

public final class SingletonLists2 {

    public static List listOf(Object element) {
        return ArrayListUtil.asList(new Object[]{element});
    }
}
