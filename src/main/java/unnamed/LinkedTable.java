package unnamed;

import com.google.common.collect.Maps;
import com.google.common.collect.Table;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/** A table backed by linked hash maps for its rows and for the cells of each row. */
@ElementsCheck
@GwtCompatible( serializable = true)
public class LinkedTable<R, C, V> extends com.google.common.collect.StandardTable<R, C, V> {

    /** Creates an empty {@code LinkedTable}. */
    public static <R, C, V> LinkedTable<R, C, V> create() {
        // Each row map created later starts with expected size 0; only the outer row map uses the
        // LinkedHashMap default capacity.
        return new LinkedTable<>(new LinkedHashMap<R, Map<C, V>>(), new ExpectedSizeMapSupplier<C, V>(0));
    }

    /**
     * Creates an empty {@code LinkedTable} with the specified map sizes.
     *
     * @param expectedRows the expected number of distinct row keys
     * @param expectedCellsPerRow the expected number of column key / value mappings in each row
     */
    public static <R, C, V> LinkedTable<R, C, V> createWithSizes(
            int expectedRows, int expectedCellsPerRow) {
        // Only the per-row size is checked here; expectedRows goes straight to Guava's
        // newLinkedHashMapWithExpectedSize, which rejects a negative value itself.
        CollectionChecks.checkNonNegative(expectedCellsPerRow, "expectedCellsPerRow");
        LinkedHashMap<R, Map<C, V>> backingRowMap = Maps.newLinkedHashMapWithExpectedSize(expectedRows);
        return new LinkedTable<>(backingRowMap, new ExpectedSizeMapSupplier<C, V>(expectedCellsPerRow));
    }

    /**
     * Creates a {@code LinkedTable} with the same mappings as the specified {@code
     * Table}.
     *
     * @param table the table to copy
     * @return a new {@code LinkedTable} with the same mappings as the specified {@code
     *     Table}
     */
    public static <R, C, V> LinkedTable<R, C, V> copyOf(
            Table<? extends R, ? extends C, ? extends V> table) {
        // The copy uses default sizing. Its row and column order follows the order in which the
        // source table yields its cells.
        LinkedTable<R, C, V> result = create();
        result.putAll(table);
        return result;
    }

    /**
     * Serializable so the table can be serialized along with its factory. Each new row gets a
     * fresh LinkedHashMap, so the columns in a row keep insertion order.
     */
    public static class ExpectedSizeMapSupplier<C, V> implements Supplier<Map<C, V>>, Serializable {
        public final int expectedSize;

        public ExpectedSizeMapSupplier(int expectedSize) {
            this.expectedSize = expectedSize;
        }

        @Override
        public Map<C, V> get() {
            return Maps.newLinkedHashMapWithExpectedSize(expectedSize);
        }

        public static final long serialVersionUID = 0;
    }

    public LinkedTable(Map<R, Map<C, V>> backingRowMap, ExpectedSizeMapSupplier<C, V> factory) {
        super(backingRowMap, factory);
    }

    public static final long serialVersionUID = 0;
}
