/*
 * Keeps protobuf fields as raw tag and value pairs in two parallel arrays, in the order they were
 * stored, and can size, write, print, merge and compare them. count says how many slots are in
 * use, and the arrays may be longer. storeField and mergeFrom require the mutable flag, which
 * makeImmutable clears; the shared EMPTY set is immutable from the start. The serialized size is
 * cached in memoizedSize after the first size call.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfp;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Returned by getEmpty; because it is immutable, it rejects storeField and any mergeFrom that
     * would add fields.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    /**
     * -1 means not yet computed; both size methods read and fill this same field.
     */
    public int memoizedSize;
    public boolean mutable;
    /**
     * Each tag is the field number shifted left by three, with the wire type in the low three
     * bits; values[i] belongs to tags[i].
     */
    public int[] tags;
    public Object[] values;

    public UnknownFieldSet() {
        // Starts with room for eight fields.
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.memoizedSize = -1;
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public static UnknownFieldSet concat(UnknownFieldSet first, UnknownFieldSet second) {
        // Neither input is changed; the result is a new mutable set holding the fields of first
        // followed by those of second. copyOf sizes the arrays to the joint count, so slots of
        // first beyond its count are cut off or overwritten: counts of 2 and 3 give 5.
        int newCount = first.count + second.count;
        int[] mergedTags = Arrays.copyOf(first.tags, newCount);
        System.arraycopy(second.tags, 0, mergedTags, first.count, second.count);
        Object[] mergedValues = Arrays.copyOf(first.values, newCount);
        System.arraycopy(second.values, 0, mergedValues, first.count, second.count);
        return new UnknownFieldSet(newCount, mergedTags, mergedValues, true);
    }

    public static UnknownFieldSet getEmpty() {
        return EMPTY;
    }

    public static UnknownFieldSet newMutable() {
        return new UnknownFieldSet();
    }

    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size == -1) {
            // For each field, type 0 adds UX4.c of the shifted field number and UX4.d of the long
            // value, and type 1 adds 8 bytes to that tag size. Type 5 adds 4 bytes, type 2 adds
            // the length plus UX4.c of the length, and type 3 counts the tag twice around the
            // nested set's own size. For example, tag 41 is field 5 with wire type 1, so it costs
            // UX4.c(40) + 8.
            int total = 0;
            for (int index = 0; index < this.count; index++) {
                int tag = this.tags[index];
                // The low three bits of a tag hold the wire type, the rest the field number.
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                int fieldSize;
                int tagSize;
                int valueSize;
                if (wireType != 0) {
                    if (wireType == 1) {
                        ((Long) this.values[index]).getClass();
                        fieldSize = UX4.c(fieldNumber << 3) + 8;
                    } else if (wireType == 2) {
                        mX4 bytes = (mX4) this.values[index];
                        int headerSize = UX4.c(fieldNumber << 3);
                        int length = bytes.j();
                        fieldSize = headerSize + (UX4.c(length) + length);
                    } else if (wireType != 3) {
                        if (wireType != 5) {
                            // Wire types 4, 6 and 7 are not handled and end the computation with
                            // this exception.
                            throw new IllegalStateException(new zzfp("Protocol message tag had invalid wire type."));
                        }
                        ((Integer) this.values[index]).getClass();
                        fieldSize = UX4.c(fieldNumber << 3) + 4;
                    } else {
                        // A group is framed by a start and an end tag.
                        int groupTagSize = UX4.c(fieldNumber << 3);
                        tagSize = groupTagSize + groupTagSize;
                        valueSize = ((UnknownFieldSet) this.values[index]).getSerializedSize();
                        fieldSize = tagSize + valueSize;
                    }
                } else {
                    long longValue = (Long) this.values[index];
                    tagSize = UX4.c(fieldNumber << 3);
                    valueSize = UX4.d(longValue);
                    fieldSize = tagSize + valueSize;
                }
                total += fieldSize;
            }
            this.memoizedSize = total;
            return total;
        }
        return size;
    }

    public final int getSerializedSizeAsMessageSet() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        // Every value is read as mX4, so a set sized this way must hold only such values. Each
        // entry counts two tags for field 1, field 2 carrying the field number, and field 3 with
        // the length-prefixed bytes. The values 8, 16 and 24 are field numbers 1, 2 and 3 shifted
        // left by three.
        for (int index = 0; index < this.count; index++) {
            int fieldNumber = this.tags[index] >>> 3;
            mX4 bytes = (mX4) this.values[index];
            int itemTagSize = UX4.c(8);
            int typeIdSize = UX4.c(16) + UX4.c(fieldNumber);
            int messageTagSize = UX4.c(24);
            int length = bytes.j();
            total += itemTagSize + itemTagSize + typeIdSize + (messageTagSize + (UX4.c(length) + length));
        }
        this.memoizedSize = total;
        return total;
    }

    public final void makeImmutable() {
        // Nothing in this class sets mutable back to true.
        if (this.mutable) {
            this.mutable = false;
        }
    }

    public final UnknownFieldSet mergeFrom(UnknownFieldSet other) {
        // A set with no fields is skipped before the mutability check, because equals against
        // EMPTY holds for any empty set; so even an immutable set accepts an empty merge.
        if (other.equals(EMPTY)) {
            return this;
        }
        checkMutable();
        int newCount = this.count + other.count;
        ensureCapacity(newCount);
        // The other set's used slots are appended after this set's, keeping their order; the other
        // set itself is not changed.
        System.arraycopy(other.tags, 0, this.tags, this.count, other.count);
        System.arraycopy(other.values, 0, this.values, this.count, other.count);
        this.count = newCount;
        return this;
    }

    public final void printTo(StringBuilder sb, int indent) {
        for (int index = 0; index < this.count; index++) {
            // Only the field number is passed on as the label; the wire type bits are dropped.
            Y35.b(sb, indent, String.valueOf(this.tags[index] >>> 3), this.values[index]);
        }
    }

    public final void storeField(int tag, Object value) {
        checkMutable();
        // Grows the arrays first when they are full, then appends at position count.
        ensureCapacity(this.count + 1);
        int[] currentTags = this.tags;
        int position = this.count;
        currentTags[position] = tag;
        this.values[position] = value;
        this.count = position + 1;
    }

    public final void writeAsMessageSetTo(J75 writer) throws IOException {
        for (int index = 0; index < this.count; index++) {
            // Each entry is passed by its field number alone; the wire type bits are dropped.
            writer.Z(this.tags[index] >>> 3, this.values[index]);
        }
    }

    public final void writeTo(J75 writer) throws IOException {
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            Object value = this.values[index];
            int wireType = tag & 7;
            int fieldNumber = tag >>> 3;
            if (wireType == 0) {
                // Each cast must match the wire type. A value of another type fails with
                // ClassCastException partway through, after earlier fields have already been
                // written.
                writer.B(fieldNumber, (Long) value);
            } else if (wireType == 1) {
                writer.c0(fieldNumber, (Long) value);
            } else if (wireType == 2) {
                writer.g0(fieldNumber, (mX4) value);
            } else if (wireType != 3) {
                if (wireType == 5) {
                    writer.Q(fieldNumber, (Integer) value);
                } else {
                    throw new RuntimeException(new zzfp("Protocol message tag had invalid wire type."));
                }
            } else {
                // A group calls writer.N and writer.x with the same field number around the nested
                // set's own writeTo.
                writer.N(fieldNumber);
                ((UnknownFieldSet) value).writeTo(writer);
                writer.x(fieldNumber);
            }
        }
    }

    public final void ensureCapacity(int minCapacity) {
        int[] currentTags = this.tags;
        if (minCapacity > currentTags.length) {
            int currentCount = this.count;
            // Grows to 1.5 times count, raised to minCapacity and to at least 8; with 8 slots used
            // and 9 needed, the new capacity is 12.
            int newCapacity = (currentCount / 2) + currentCount;
            if (newCapacity < minCapacity) {
                newCapacity = minCapacity;
            }
            if (newCapacity < 8) {
                newCapacity = 8;
            }
            this.tags = Arrays.copyOf(currentTags, newCapacity);
            this.values = Arrays.copyOf(this.values, newCapacity);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        UnknownFieldSet other;
        if (this == obj) {
            return true;
        }
        // Only the first count entries are compared, in order, so spare capacity does not matter.
        // Values are compared with equals and must not be null.
        if (obj == null || !(obj instanceof UnknownFieldSet) || this.count != (other = (UnknownFieldSet) obj).count) {
            return false;
        }
        int[] ownTags = this.tags;
        int[] otherTags = other.tags;
        for (int index = 0; index < this.count; index++) {
            if (ownTags[index] != otherTags[index]) {
                return false;
            }
        }
        Object[] ownValues = this.values;
        Object[] otherValues = other.values;
        for (int index = 0; index < this.count; index++) {
            if (!ownValues[index].equals(otherValues[index])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int currentCount = this.count;
        int[] currentTags = this.tags;
        int valuesHash = 17;
        int tagsHash = 17;
        for (int index = 0; index < this.count; index++) {
            tagsHash = (tagsHash * 31) + currentTags[index];
        }
        // 527 is 17 * 31, so this is a 31-based chain over count, the tag hash and the value hash,
        // built from the same entries that equals compares.
        int result = (((currentCount + 527) * 31) + tagsHash) * 31;
        Object[] currentValues = this.values;
        for (int index = 0; index < this.count; index++) {
            valuesHash = (valuesHash * 31) + currentValues[index].hashCode();
        }
        return result + valuesHash;
    }
}
