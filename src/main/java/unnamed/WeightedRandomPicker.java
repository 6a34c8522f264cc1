/*
 * Hands out keys from a map of counts in round-robin order, using up one unit of a key's count
 * each call and dropping a key when its count runs out. It changes the map passed in directly, and
 * total tracks the units left across all keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class WeightedRandomPicker {
    public final Map<WeightedItem, Integer> counts;
    public final List<WeightedItem> keys;
    public int total;

    public int index;

    public WeightedRandomPicker(Map<WeightedItem, Integer> counts) {
        this.total = 0;

        this.index = 0;
        this.counts = counts;
        // The key order is fixed here from the map's key set, and the rotation follows it.
        this.keys = new ArrayList<>(counts.keySet());

        // Sums every count once at construction; after that next keeps the sum current.
        for (Integer value: counts.values()) {
            this.total += value;
        }
    }

    public int getTotal() {
        return this.total;
    }

    public boolean isEmpty() {
        return this.total == 0;
    }

    // Takes one unit from the current key and moves on to the next key in turn
    public WeightedItem next() {
        // Precondition: check isEmpty first; once every key is used up, keys is empty and this get
        // throws.
        WeightedItem key = this.keys.get(this.index);
        Integer total = this.counts.get(key);
        if (total == 1) {
            this.counts.remove(key);
            this.keys.remove(this.index);
            // Steps back one so the increment below lands on the key that moved into the freed
            // slot. Example: keys A, B, C at index 1 where B has 1 left; B is removed, index
            // becomes 0, then (0 + 1) % 2 = 1 selects C.
            --this.index;
        }
        else {
            this.counts.put(key, total - 1);
        }

        --this.total;
        // Wraps to the start after the last key, and resets to 0 once no keys remain.
        this.index = this.keys.isEmpty() ? 0 : (this.index + 1) % this.keys.size();
        return key;
    }
}
