/*
 * Linked-list segment whose state packs two counters into one volatile int: the bits from 16
 * upward count pointers to the segment and the low 16 bits count cleaned slots. Every update goes
 * through a single AtomicIntegerFieldUpdater, using compare-and-set or atomic add, so threads
 * change it without locks. For a slot count below 65536, a state equal to getMaxSlots means zero
 * pointers and every slot cleaned, and such a segment that is not the tail counts as removed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;

@SourceDebugExtension({"SMAP\nConcurrentLinkedList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConcurrentLinkedList.kt\nkotlinx/coroutines/internal/Segment\n+ 2 ConcurrentLinkedList.kt\nkotlinx/coroutines/internal/ConcurrentLinkedListKt\n*L\n1#1,265:1\n248#2,4:266\n*S KotlinDebug\n*F\n+ 1 ConcurrentLinkedList.kt\nkotlinx/coroutines/internal/Segment\n*L\n221#1:266,4\n*E\n"})
public abstract class ConcurrentSegment<S extends ConcurrentSegment<S>> extends ListNode<S> implements Em2 {
    @Internal
    public final long id;
    private volatile int cleanedAndPointers$volatile;

    // The name string must match the volatile int field exactly, or the updater cannot be created.
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrentSegment.class, "cleanedAndPointers$volatile");

    public abstract int getMaxSlots();

    public abstract void onCancellation(int index, @Nullable Throwable cause, @NotNull CoroutineContext coroutineContext);

    public static final AtomicIntegerFieldUpdater getCleanedAndPointersUpdater() {
        return cleanedAndPointersUpdater;
    }

    public final int getCleanedAndPointers() {
        return this.cleanedAndPointers$volatile;
    }

    public final void setCleanedAndPointers(int value) {
        this.cleanedAndPointers$volatile = value;
    }

    public ConcurrentSegment(long id, @Nullable S prev, int pointers) {
        super(prev);
        this.id = id;
        // The pointer count starts in the high part, so 2 pointers give 2 << 16 = 131072 with 0
        // slots cleaned.
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    @Override
    public boolean isRemoved() {
        return cleanedAndPointersUpdater.get(this) == getMaxSlots() && !isTail();
    }

    // Retries compare-and-set until it adds one pointer (65536), or it sees that the segment is
    // already removed and returns false without changing the state.
    public final boolean tryIncPointers() {
        int oldState;
        AtomicIntegerFieldUpdater updater = cleanedAndPointersUpdater;
        do {
            oldState = updater.get(this);
            if (oldState == getMaxSlots() && !isTail()) {
                return false;
            }
        } while (!updater.compareAndSet(this, oldState, oldState + 65536));
        return true;
    }

    public final boolean decPointers() {
        // Takes away one pointer and reports whether that made the segment removable. With 4
        // slots, a state of 65540 (1 pointer, 4 cleaned) drops to 4, which equals getMaxSlots, so
        // the result is true unless this is the tail.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == getMaxSlots() && !isTail();
    }

    public final void incPointers() {
        // Adds 1 to the low 16 bits, the cleaned-slot count; when that makes the whole state equal
        // getMaxSlots, the segment unlinks itself.
        if (cleanedAndPointersUpdater.incrementAndGet(this) == getMaxSlots()) {
            remove();
        }
    }
}
