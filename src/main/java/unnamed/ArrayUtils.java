/*
 * Joins the first array with any further arrays into one new array, preserving argument order and
 * the first array's runtime component type.
 */
package unnamed;

import java.util.Arrays;

public class ArrayUtils {
    public static <T> T[] concatArrays(T[] first, T[]... rest) {
        int totalLength = first.length;
        for (T[] array : rest) {
            totalLength += array.length;
        }

        // copyOf keeps the first elements and leaves the remaining slots null until filled.
        T[] result = Arrays.copyOf(first, totalLength);

        int offset = first.length;

        for (T[] array : rest) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }

        return result;
    }

}
