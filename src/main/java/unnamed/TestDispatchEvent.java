/*
 * Queue entry that pairs a dispatcher with a time, a count, data, a foreground flag and an enabled
 * action. It implements HeapNode so a Heap reference and an index can be stored in the node
 * itself. It orders entries by time, then by count, through the TimeProperty and CountProperty
 * references.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TestDispatchEvent<T> implements Comparable<TestDispatchEvent<?>>, HeapNode {
    @ExposedField
    public final T data;
    @ExposedField
    @NonNull
   public final EventDispatcher2 dispatcher;
    @ExposedField
    public final boolean foreground;
    @Nullable
    public Heap<?> heap;
    @ExposedField
    public final long time;

    @ExposedField
    @NonNull
    public final Action<Boolean> enabled;
    /**
     * index and heap are mutable slots written through setIndex and setHeap; all other fields are
     * fixed at construction.
     */
    public int index;
    public final long count;

    public static final long getCount(TestDispatchEvent testDispatchEvent) {
        return testDispatchEvent.count;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public TestDispatchEvent(@NonNull EventDispatcher2 dispatcher, long count, long time, T data, boolean foreground, @NonNull Action<Boolean> enabled) {
        this.dispatcher = dispatcher;
        this.count = count;
        this.time = time;
        this.data = data;
        this.foreground = foreground;
        this.enabled = enabled;
    }

    @Override
    @Nullable
    public Heap<?> getHeap() {
        return this.heap;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public void setHeap(@Nullable Heap<?> heap) {
        this.heap = heap;
    }

    @Override
    public int compareTo(@NonNull TestDispatchEvent<?> other) {
        // Ties on time are broken by count, so two events with equal time are ordered by their
        // count values.
        return ComparisonHelper.compareValuesBy(this, other, TimeProperty.INSTANCE, CountProperty.INSTANCE);
    }

    @Override
    @NonNull
    public String toString() {
        // Data and count are left out of the text, and the background suffix appears only when
        // foreground is false.
        return "TestDispatchEvent(time=" + this.time + ", dispatcher=" + this.dispatcher + (this.foreground ? "" : ", background") + ')';
    }
}
