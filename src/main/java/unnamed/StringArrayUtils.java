/*
 * Two deprecated helpers: one joins string arrays, the other joins two conditions with a
 * parenthesized AND.
 */
package unnamed;

import android.text.TextUtils;

@Deprecated
public final class StringArrayUtils {

    @Deprecated
    public static String[] concatArrays(String[] originalList, String[] appendedItems) {
        // A null or empty original returns appendedItems itself rather than a new array. Otherwise
        // appendedItems must be non-null. For example, {a} plus {b,c} gives {a,b,c}.
        if (originalList == null || originalList.length == 0) {
            return appendedItems;
        }
        String[] result = new String[originalList.length + appendedItems.length];
        System.arraycopy(originalList, 0, result, 0, originalList.length);
        System.arraycopy(appendedItems, 0, result, originalList.length, appendedItems.length);
        return result;
    }

    @Deprecated
    public static String joinWithAnd(String clause, String anotherClause) {
        if (TextUtils.isEmpty(clause)) {
            return anotherClause;
        }
        // Null or empty strings count as absent. For example, x=1 and y=2 give (x=1) AND (y=2).
        return TextUtils.isEmpty(anotherClause) ? clause : new StringBuilder().append('(').append(clause).append(") AND (")
                .append(anotherClause).toString() + ")";
    }
}
