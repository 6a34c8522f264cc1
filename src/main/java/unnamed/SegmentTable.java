/*
 * Maps integer keys in an inclusive range to Segment slots in an array indexed by key minus the
 * range minimum. findNearestSlot falls back to nearby filled slots, and toString prints one row
 * per slot.
 */
package unnamed;

import java.util.Formatter;

public class SegmentTable {
    public final Range2 range;
    public final Segment[] slots;
    public static final int MAX_SEARCH_DISTANCE = 5;

    public SegmentTable(Range2 range) {
        this.range = new Range2(range);
        // Inclusive size: min 3, max 7 gives 5 slots, with key 3 at index 0.
        this.slots = new Segment[range.getMax() - range.getMin() + 1];
    }

    public final Range2 getRange() {
        return this.range;
    }

    public final Segment getSlot(int key) {
        return this.slots[toIndex(key)];
    }

    /**
     * Keys outside the range throw from getSlot before any search. The search checks distances 1
     * to 4, lower side before upper, so with index 10 empty and 8 and 12 filled, slot 8 wins.
     */
    public final Segment findNearestSlot(int index) {
        Segment val = this.getSlot(index);
        if (val != null) {
            return val;
        } else {
            for(int i = 1; i < MAX_SEARCH_DISTANCE; ++i) {
                int idx = toIndex(index) - i;
                if (idx >= 0 && this.slots[idx] != null) {
                    return this.slots[idx];
                }

                idx = toIndex(index) + i;
                if (idx < this.slots.length && this.slots[idx] != null) {
                    return this.slots[idx];
                }
            }

            return null;
        }
    }

    /**
     * Returns the backing array, so writes through it change the table.
     */
    public final Segment[] getSlots() {
        return this.slots;
    }

    public final int toIndex(int key) {
        return key - this.range.getMin();
    }

    public final void setSlot(int key, Segment val) {
        this.slots[this.toIndex(key)] = val;
    }

    @Override
    public String toString() {
        Formatter formatter = new Formatter();

        String result;
        try {
            int i = 0;
            Segment[] slots = this.slots;
            int length = slots.length;
            int j = 0;

            while(true) {
                if (j >= length) {
                    result = formatter.toString();
                    break;
                }

                Segment val = slots[j];
                if (val == null) {
                    // The printed number is the slot index from 0, not the key.
                    formatter.format("%3d:    |   %n", i);
                } else {
                    formatter.format("%3d: %3d|%3d%n", i, val.getLeftValue(), val.getRightValue());
                }

                ++i;
                ++j;
            }
        } catch (Throwable e) {
            try {
                formatter.close();
            } catch (Throwable closeError) {
                e.addSuppressed(closeError);
            }

            throw e;
        }

        formatter.close();
        return result;
    }
}
