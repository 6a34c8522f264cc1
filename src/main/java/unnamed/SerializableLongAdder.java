/*
 * Counts a long total across threads by updating a shared base with compare-and-set. Once cells
 * exist, it spreads updates over cells picked by a per-thread hash, and the value is base plus
 * every non-null cell. Serialization stores just that total and restores it into base.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

@Immutable2
public final class SerializableLongAdder extends StripedLongBase implements Serializable, LongCounter {
    public static final long serialVersionUID = 7249069246863182397L;

    /**
     * Clears busy and cells so the restored adder starts uncontended, with the whole saved total
     * held in base.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        this.busy = 0;
        this.cells = null;
        this.base = objectInputStream.readLong();
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeLong(sum());
    }

    /**
     * Tries the base first while no cells exist; otherwise it masks the thread hash into the cell
     * array, e.g. length 4 and hash 13 give index 13 & 3 = 1. A failed CAS on that cell passes
     * uncontended=false to retryUpdate. A missing hash, array or cell passes true instead.
     */
    @Override
    public void add(long x) {
        StripedLongBase.Cell[] cellArray = this.cells;
        if (cellArray == null) {
            long current = this.base;
            if (casBase(current, current + x)) {
                return;
            }
        }
        int[] hashCode = StripedLongBase.threadHashCode.get();
        boolean uncontended = true;
        if (hashCode == null || cellArray == null || cellArray.length < 1) {
            retryUpdate(x, hashCode, true);
            return;
        }
        StripedLongBase.Cell cell = cellArray[(cellArray.length - 1) & hashCode[0]];
        if (cell != null) {
            long value = cell.value;
            uncontended = cell.compareAndSet(value, value + x);
            if (uncontended) {
                return;
            }
        }
        retryUpdate(x, hashCode, uncontended);
    }

    @Override
    public void increment() {
        add(1);
    }

    @Override
    public long sum() {
        long total = this.base;
        StripedLongBase.Cell[] cellArray = this.cells;
        if (cellArray != null) {
            for (StripedLongBase.Cell cell : cellArray) {
                if (cell != null) {
                    total += cell.value;
                }
            }
        }
        return total;
    }

    @Override
    public double doubleValue() {
        return sum();
    }

    @Override
    public float floatValue() {
        return sum();
    }

    @Override
    public final long combine(long value, long x) {
        return value + x;
    }

    /**
     * Narrows by cast, keeping only the low 32 bits: a sum of 4294967301 gives 5.
     */
    @Override
    public int intValue() {
        return (int) sum();
    }

    public void decrement() {
        add(-1);
    }

    public void reset() {
        internalReset(0);
    }

    @Override
    public long longValue() {
        return sum();
    }

    public long sumAndReset() {
        long total = this.base;
        StripedLongBase.Cell[] cellArray = this.cells;
        this.base = 0;
        if (cellArray != null) {
            for (StripedLongBase.Cell cell : cellArray) {
                if (cell != null) {
                    total += cell.value;
                    cell.value = 0;
                }
            }
        }
        return total;
    }

    @Override
    public String toString() {
        return Long.toString(sum());
    }
}
