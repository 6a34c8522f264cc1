/*
 * Collects key-value pairs into one flat array, with the key at index 2i and the value at 2i+1,
 * and grows the array as needed. build then hands the array and the pair count to
 * MapFactory.create. A pendingError on the builder is thrown instead of returning a map.
 */
package unnamed;

import java.util.Arrays;

public final class MapBuilder {
    public KeyValueTriple pendingError;
    public Object[] table = new Object[8];
    public int size = 0;

    public final MapBuilder put(Object key, Object value) {
        /* 
         * size + 1 表示当前总共有多少个键值对，
         * 每个键值对需要2个位置（一个存key，一个存value），
         * 因此需要容纳这个数据需要多少个长度 = (size + 1) * 2
         */
        Object[] oldTable = this.table;
        int tableCapacity = oldTable.length;
        int requiredLength = (this.size + 1) * 2;

        // With 8 slots and a size of 4, 10 slots are needed, so the table becomes 8 + 4 + 1 = 13.
        if (requiredLength > tableCapacity) {
            // 计算新的容量
            int newCapacity = tableCapacity + tableCapacity / 2 + 1;

            if (newCapacity < requiredLength) {
                // 取不小于所需长度的最小 2 的幂
                int highestOneBit = Integer.highestOneBit(requiredLength - 1);

                newCapacity = highestOneBit + highestOneBit;
            }

            int newSize = newCapacity;
            // A negative capacity means the int overflowed, so the size is capped.
            if (newCapacity < 0) {
                newSize = Integer.MAX_VALUE;
            }
            this.table = Arrays.copyOf(oldTable, newSize);
        }

        // The check runs after any growth but before storing, so a rejected pair leaves size
        // unchanged.
        EntryChecks.checkEntry(key, value);
        this.table[this.size * 2] = key;
        this.table[this.size * 2 + 1] = value;
        this.size = this.size + 1;
        return this;
    }

    public final dN4 build() {
        KeyValueTriple maybeError = this.pendingError;
        if (maybeError != null) {
            throw maybeError.toException();
        } else {
            dN4 map = MapFactory.create(this.size, this.table, this);
            // Read again because create is given this builder itself.
            maybeError = this.pendingError;
            if (maybeError != null) {
                throw maybeError.toException();
            } else {
                return map;
            }
        }
    }
}
