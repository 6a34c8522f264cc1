/*
 * Collects the keys of the index map built from the given indices and cache size. It copies them
 * into an int array in the key set's iteration order and hands both arrays to IndexRemapper.remap.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class IndexMapper {
    public static Map<Integer, Integer> mapIndices(int[] indices, int cacheSize) {
        Set keys = ((Map) new IndexCollector().collect(indices, cacheSize).indexMap).keySet();
        int[] sortedIndices = new int[keys.size()];
        Iterator cutIndices = (Iterator) keys.iterator();
        int defaultValue = 0;
        while (cutIndices.hasNext()) {
            // defaultValue serves only as the write position, so it ends equal to the key count.
            int index = ((Integer) cutIndices.next()).intValue();
            sortedIndices[defaultValue] = index;
            ++defaultValue;
        }
        return IndexRemapper.remap(indices, sortedIndices, cacheSize);
    }
}
