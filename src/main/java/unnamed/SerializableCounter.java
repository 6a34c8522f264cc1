/*
 * Striped 64-bit counter that spreads additions across a shared base value and an array of cells
 * inherited from CounterBase. add first tries a compare-and-set on base while no cells exist, then
 * one on a cell picked from the probe hash, and hands any failure to retryUpdate. Reads sum the
 * base and every non-null cell, and all Number conversions go through that sum. Serialization
 * stores only the total and restores it into base with no cells.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

@ElementTypesAreNonnullByDefault
@GwtCompatible(emulated = true)
public final class SerializableCounter extends CounterBase implements Serializable, CountingNumber {
    public static final long SERIAL_VERSION = 7249069246863182397L;

    @Override // unnamed.CounterBase
    public final long combine(long x, long y) {
        return x + y;
    }

    @Override
    public void add(long x) {
        long b;
        CounterCell[] as = this.cells;
        // Base is updated directly only while cells is null; once cells exist, each addition goes
        // to a cell or to retryUpdate.
        if (as == null && casBase(b = this.base, b + x)) {
            return;
        }
        int[] hc = probe.get();
        boolean uncontended = true;
        if (hc != null && as != null) {
            int length = as.length;
            if (length >= 1) {
                // The index is hc[0] masked by length - 1, e.g. length 4 and hc[0] 6 select cell
                // 2.
                CounterCell a = as[(length - 1) & hc[0]];
                if (a != null) {
                    long v = a.value;
                    boolean cas = a.cas(v, v + x);
                    // A failed cell compare-and-set marks the update as contended, so retryUpdate
                    // receives false; a null cell keeps true.
                    uncontended = cas;
                    if (cas) {
                        return;
                    }
                }
                retryUpdate(x, hc, uncontended);
                return;
            }
        }
        // Reached when probe has no hash yet, when cells is null after a failed base update, or
        // when cells is empty.
        retryUpdate(x, hc, uncontended);
    }

    @Override
    public void increment() {
        add(1);
    }

    public void decrement() {
        add(-1);
    }

    @Override
    public long sum() {
        // Reads take no lock, so additions racing with this loop may or may not be included in the
        // result.
        long sm = this.base;
        CounterCell[] as = this.cells;
        if (as != null) {
            for (CounterCell a : as) {
                if (a != null) {
                    sm += a.value;
                }
            }
        }
        return sm;
    }

    public void reset() {
        // Zeroes base first and then each non-null cell in turn.
        setBase(0L);
        CounterCell[] as = this.cells;
        if (as != null) {
            for (CounterCell a : as) {
                if (a != null) {
                    a.value = 0L;
                }
            }
        }
    }

    public long sumAndReset() {
        long sm = this.base;
        CounterCell[] as = this.cells;
        this.base = 0L;
        if (as != null) {
            for (CounterCell a : as) {
                if (a != null) {
                    sm += a.value;
                    a.value = 0L;
                }
            }
        }
        return sm;
    }

    @Override
    public String toString() {
        return Long.toString(sum());
    }

    @Override // java.lang.Number
    public long longValue() {
        return sum();
    }

    @Override // java.lang.Number
    public int intValue() {
        // Narrowing keeps the low 32 bits, e.g. a sum of 4294967297 returns 1.
        return (int) sum();
    }

    @Override // java.lang.Number
    public float floatValue() {
        return (float) sum();
    }

    @Override // java.lang.Number
    public double doubleValue() {
        return sum();
    }

    private void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        // Only the running total follows the default fields, so the cell layout is not preserved.
        s.writeLong(sum());
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        // Cleared so the restored counter starts uncontended with its whole value in base;
        // readLong must follow defaultReadObject to match the write order.
        this.busy = 0;
        this.cells = null;
        this.base = s.readLong();
    }
}
