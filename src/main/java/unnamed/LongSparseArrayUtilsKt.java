/*
 * Static helpers that give LongSparseArray map-like operations: key and value lookups, defaults,
 * iteration, merging and conditional removal. Every helper goes through the array's index-based
 * accessors, so entries are visited in index order, which is ascending key order. The iterators
 * read the live array at each step instead of a snapshot, so changing the array during iteration
 * shifts what they return.
 */
package unnamed;

import android.util.LongSparseArray;

import java.util.Iterator;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nLongSparseArray.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LongSparseArray.kt\nandroidx/core/util/LongSparseArrayKt\n*L\n1#1,101:1\n77#1,4:102\n*S KotlinDebug\n*F\n+ 1 LongSparseArray.kt\nandroidx/core/util/LongSparseArrayKt\n*L\n73#1:102,4\n*E\n"})
public final class LongSparseArrayUtilsKt {
    // indexOfKey returns a negative value for an absent key; containsKeyFast below runs the same
    // test.
    public static final <T> boolean containsKey(@NonNull LongSparseArray<T> $this$containsKey, long key) {
        return $this$containsKey.indexOfKey(key) >= 0;
    }

    public static final <T> boolean containsKeyFast(@NonNull LongSparseArray<T> $this$containsKey, long key) {
        return $this$containsKey.indexOfKey(key) >= 0;
    }

    // indexOfValue is a linear scan that compares with ==, not equals, so an equal but distinct
    // object is not found.
    public static final <T> boolean containsValue(@NonNull LongSparseArray<T> $this$containsValue, T value) {
        return $this$containsValue.indexOfValue(value) >= 0;
    }

    // Calls action once per entry with its key and value. The size is read once before the loop,
    // so the action must not add or remove entries.
    public static final <T> void forEach(@NonNull LongSparseArray<T> $this$forEach, @NonNull TwoArgFunction<? super Long, ? super T, KotlinUnit> action) {
        int index$iv = 0;
        int size$iv = $this$forEach.size();

        while(index$iv < size$iv) {
            action.invoke($this$forEach.keyAt(index$iv), $this$forEach.valueAt(index$iv));
            ++index$iv;
        }

    }

    public static final <T> T getOrDefault(@NonNull LongSparseArray<T> $this$getOrDefault, long key, T defaultValue) {
        // get gives null both for a missing key and for a key stored with a null value, and both
        // cases return defaultValue.
        T value = $this$getOrDefault.get(key);
        return value == null ? defaultValue : value;
    }

    public static final <T> T getOrElse(@NonNull LongSparseArray<T> $this$getOrElse, long key, @NonNull Action<? extends T> defaultValue) {
        T value = $this$getOrElse.get(key);
        // The supplier is invoked only when the lookup gives null, so its work is skipped for keys
        // that are present.
        return value == null ? defaultValue.invoke() : value;
    }

    public static final <T> int size(@NonNull LongSparseArray<T> $this$size) {
        return $this$size.size();
    }

    public static final <T> boolean isEmpty(@NonNull LongSparseArray<T> $this$isEmpty) {
        return $this$isEmpty.size() == 0;
    }

    public static final <T> boolean isNotEmpty(@NonNull LongSparseArray<T> $this$isNotEmpty) {
        return $this$isNotEmpty.size() != 0;
    }

    @NonNull
    public static final <T> LongIterator keyIterator(@NonNull final LongSparseArray<T> $this$keyIterator) {
        // Each iterator starts at index 0 and rechecks the size on every hasNext.
        return new LongIterator() {
            public int index;

            public final int getIndex() {
                return this.index;
            }

            public final void setIndex(int index) {
                this.index = index;
            }

            @Override
            public boolean hasNext() {
                return this.index < $this$keyIterator.size();
            }

            @Override
            public long nextLong() {
                // Returns the key at the current index, then advances; nextLong does not check
                // hasNext, so callers must.
                return $this$keyIterator.keyAt(this.index++);
            }
        };
    }

    @NonNull
    public static final <T> LongSparseArray<T> plus(@NonNull LongSparseArray<T> $this$plus, @NonNull LongSparseArray<T> other) {
        // Sized for the sum of both arrays, although duplicate keys make the real count smaller.
        // other is copied second, so its values win on shared keys. Example: {1:a, 2:b} plus {2:c,
        // 3:d} gives {1:a, 2:c, 3:d}.
        LongSparseArray result = new LongSparseArray($this$plus.size() + other.size());
        putAll(result, $this$plus);
        putAll(result, other);
        return result;
    }

    public static final <T> void putAll(@NonNull LongSparseArray<T> $this$putAll, @NonNull LongSparseArray<T> other) {
        int i = 0;
        int size = other.size();

        // put overwrites an existing key, so entries from other replace the receiver's entries.
        while(i < size) {
            $this$putAll.put(other.keyAt(i), other.valueAt(i));
            ++i;
        }

    }

    public static final <T> boolean remove(@NonNull LongSparseArray<T> $this$remove, long key, T value) {
        int index = $this$remove.indexOfKey(key);
        // Removes only when the key exists and its value matches under Intrinsics.areEqual, which
        // treats two nulls as equal. Example: with {5:x}, remove(5, y) returns false and keeps the
        // entry.
        if (index >= 0 && Intrinsics.areEqual(value, $this$remove.valueAt(index))) {
            $this$remove.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    public static final <T> void set(@NonNull LongSparseArray<T> $this$set, long key, T value) {
        $this$set.put(key, value);
    }

    @NonNull
    public static final <T> Iterator<T> valueIterator(@NonNull final LongSparseArray<T> $this$valueIterator) {
        // Read-only value iterator: values come back in key order, and remove always throws.
        final class ValueIterator implements Iterator<T>, vo1 {
            public int index;

            public final int getIndex() {
                return this.index;
            }

            public final void setIndex(int index) {
                this.index = index;
            }

            @Override
            public boolean hasNext() {
                return this.index < $this$valueIterator.size();
            }

            @Override
            public T next() {
                return $this$valueIterator.valueAt(this.index++);
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new ValueIterator();
    }
}
