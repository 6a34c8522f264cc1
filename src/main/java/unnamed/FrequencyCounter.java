/*
 * Counts how often each int key occurs, using a HashMap, and reports every key that shares the
 * highest count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class FrequencyCounter {

    public final Map<Integer, Integer> counts = new HashMap<>();

    public Integer getCount(int key) {
        // Returns null rather than zero for a key that was never incremented.
        return counts.get(key);
    }

    public int[] getMostFrequent() {
        Collection<Integer> maxKeys = new ArrayList<>();
        // Starting at -1 lets the first entry win, and ties are appended; for counts {3:2, 5:2,
        // 7:1} both 3 and 5 come back, in HashMap iteration order.
        int highestCount = -1;

        for(Map.Entry<Integer, Integer> entry : counts.entrySet()) {
            if(entry.getValue() > highestCount) {
                highestCount = entry.getValue();
                maxKeys.clear();
                maxKeys.add(entry.getKey());
            } else if(entry.getValue() ==  highestCount) {
                maxKeys.add(entry.getKey());
            }
        }

        return IntArrays.toArray(maxKeys);
    }

    public void increment(int key) {
        Integer current = counts.get(key);
        if(current == null) {
            current = 0;
        }
        counts.put(key, ++current);
    }
}
