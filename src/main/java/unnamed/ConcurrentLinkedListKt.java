package unnamed;

import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

/**
 * Maps this class's compiled lines back to the Kotlin sources for debuggers and stack traces; keep
 * it in step with the code below.
 */
@SourceDebugExtension("SMAP\nConcurrentLinkedList.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConcurrentLinkedList.kt\nkotlinx/coroutines/internal/ConcurrentLinkedListKt\n+ 2 ConcurrentLinkedList.kt\nkotlinx/coroutines/internal/ConcurrentLinkedListNode\n*L\n1#1,265:1\n42#1,8:280\n103#2,7:266\n103#2,7:273\n*S KotlinDebug\n*F\n+ 1 ConcurrentLinkedList.kt\nkotlinx/coroutines/internal/ConcurrentLinkedListKt\n*L\n70#1:280,8\n23#1:266,7\n81#1:273,7\n*E\n")
public final class ConcurrentLinkedListKt {

    public static final int SHIFT = 16;

    /**
     * Sentinel stored in a node's next link once the list is closed. It is matched by identity
     * (==), so only this instance counts.
     */
    @NotNull
    public static final Symbol closedMarker;

    static {
        closedMarker = new Symbol("CLOSED");
    }

    @NotNull
    public static final Symbol getClosedMarker() {
        return ConcurrentLinkedListKt.closedMarker;
    }

    /**
     * Adds incrementValue only while the predicate accepts the value just read. The value is
     * re-read and re-tested after every lost CAS race, so the value actually replaced always
     * passed the test. There is no overflow check: a current of Integer.MAX_VALUE plus 1 wraps to
     * Integer.MIN_VALUE. Example: current 5, increment 1, predicate accepts, so the field becomes
     * 6 and the method returns true.
     */
    public static final boolean tryIncrementField(java.lang.Object obj, AtomicIntegerFieldUpdater atomicIntegerFieldUpdater, int incrementValue, Function1<? super Integer, Boolean> predicate) {
        int current;
        do {
            current = atomicIntegerFieldUpdater.get(obj);
            if(!(predicate.invoke(current).booleanValue())) {
                return false;
            }
        }
        while(!atomicIntegerFieldUpdater.compareAndSet(obj, current, current + incrementValue));
        return true;
    }

    /**
     * Same retry rule as tryIncrementField, applied to slot i of the array.
     */
    public static final boolean tryIncrementArray(AtomicIntegerArray atomicIntegerArray, int i, int incrementValue, Function1<? super Integer, Boolean> predicate) {
        int current;
        do {
            current = atomicIntegerArray.get(i);
            if(!predicate.invoke(current).booleanValue()) {
                return false;
            }
        }
        while(!atomicIntegerArray.compareAndSet(i, current, current + incrementValue));
        return true;
    }

    /**
     * Walks to the last node and returns it closed. If markAsClosed fails (another thread appended
     * or closed first), the same node is read again and the walk goes on from there.
     */
    @NotNull
    public static final <N extends ListNode<N>> N findNotRemoved(@NotNull N node) {
        ListNode nextNode;
        while(true) {
            java.lang.Object next = ListNode.getNextOrClosed(node);
            if(next == ConcurrentLinkedListKt.getClosedMarker()) {
                return node;
            }
            nextNode = (ListNode)next;
            if(nextNode == null) {
                if(node.markAsClosed()) {
                    return node;
                }
            }
            else {
                node = (N)nextNode;
            }
        }
    }

    /**
     * Never moves the reference backwards. A closed result is returned as is. Otherwise the
     * returned segment, or a newer one, is in the reference on return.
     */
    public static final <S extends ConcurrentSegment<S>> java.lang.Object updateSegmentForward(java.lang.Object obj, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, long id, S concurrentSegment, Function2<? super Long, ? super S, ? extends S> createNewSegment) {
        do {
            // 1. Find or create the target segment.
            java.lang.Object segmentOrClosed = findSegment(concurrentSegment, id, createNewSegment);
            if(SegmentOrClosed.isClosed(segmentOrClosed)) {
                return segmentOrClosed;
            }
            ConcurrentSegment newSegment = SegmentOrClosed.cast(segmentOrClosed);

            // 2. Try to update the atomic reference.
            while(true) {
                ConcurrentSegment currentSegment = (ConcurrentSegment)atomicReferenceFieldUpdater.get(obj);

                // 3. Check if we still need to advance the pointer.
                if(currentSegment.segmentId >= newSegment.segmentId) {
                    return segmentOrClosed; // Our segment is already in place or even newer. We're done.
                }

                // 4. Try to CAS the new segment into place.
                if(!newSegment.tryIncPointers()) {
                    break; // The new segment was closed/removed while we were busy.
                    // Break inner loop to retry from the top.
                }

                if(atomicReferenceFieldUpdater.compareAndSet(obj, currentSegment, newSegment)) {
                    // CAS succeeded.
                    if(currentSegment.decPointers()) {
                        currentSegment.cleanPrev();
                    }
                    return segmentOrClosed; // Our segment is now the current one. We're done.
                }

                // CAS failed, another thread beat us. Undo our pointer increment and retry the loop.
                if(newSegment.decPointers()) {
                    newSegment.cleanPrev();
                }
                // Loop continues from step 3.
            }
        }
        while(true); // The outer loop always continues.
    }

    /**
     * Same protocol as updateSegmentForward, applied to slot i of the array.
     */
    public static final <S extends ConcurrentSegment<S>> java.lang.Object updateSegmentForwardInArray(AtomicReferenceArray array, int i, long id, S concurrentSegment, Function2<? super Long, ? super S, ? extends S> createNewSegment) {
        do {
            // 1. Find or create the target segment.
            java.lang.Object segmentOrClosed = findSegment(concurrentSegment, id, createNewSegment);
            if(SegmentOrClosed.isClosed(segmentOrClosed)) {
                return segmentOrClosed;
            }
            ConcurrentSegment newSegment = SegmentOrClosed.cast(segmentOrClosed);

            // 2. Try to update the atomic reference.
            while(true) {
                ConcurrentSegment currentSegment = (ConcurrentSegment)array.get(i);

                // 3. Check if we still need to advance the pointer.
                if(currentSegment.segmentId >= newSegment.segmentId) {
                    return segmentOrClosed; // Our segment is already in place or even newer. We're done.
                }

                // 4. Try to CAS the new segment into place.
                if(!newSegment.tryIncPointers()) {
                    break; // The new segment was closed/removed while we were busy.
                    // Break inner loop to retry from the top.
                }

                if(array.compareAndSet(i, currentSegment, newSegment)) {
                    // CAS succeeded.
                    if(currentSegment.decPointers()) {
                        currentSegment.cleanPrev();
                    }
                    return segmentOrClosed; // Our segment is now the current one. We're done.
                }

                // CAS failed, another thread beat us. Undo our pointer increment and retry the loop.
                if(newSegment.decPointers()) {
                    newSegment.cleanPrev();
                }
                // Loop continues from step 3.
            }
        }
        while(true); // The outer loop always continues.
    }

    @NotNull
    public static final <S extends ConcurrentSegment<S>> java.lang.Object findSegment(@NotNull S segment, long id, @NotNull Function2<? super Long, ? super S, ? extends S> createNewSegment) {
        // Stops only at a live segment whose id is at least id. It may be greater, because removed
        // segments are skipped.
        while(segment.segmentId < id || segment.isRemoved()) {
            java.lang.Object next = ListNode.getNextOrClosed(segment);
            if(next == ConcurrentLinkedListKt.getClosedMarker()) {
                return SegmentOrClosed.wrap(ConcurrentLinkedListKt.closedMarker);
            }

            ConcurrentSegment nextSegment = (ConcurrentSegment)next;
            if(nextSegment == null) {
                // At the tail, a segment with the next consecutive id is appended. Example: at
                // segment 3, looking for 5, with no next: segments 4 and then 5 are created.
                nextSegment = createNewSegment.invoke(segment.segmentId + 1L, segment);
                // Losing this race means another thread linked a successor. The next link is
                // re-read and the candidate just created is dropped.
                if(!segment.casNext(nextSegment)) {
                    continue;
                }

                // If the segment became removed before a successor existed, it could not be
                // unlinked then, so it is unlinked now.
                if(segment.isRemoved()) {
                    segment.cleanPrev();
                }
            }

            segment = (S)nextSegment;
        }
        return SegmentOrClosed.wrap(segment);
    }

    // Keeps passing the current value to the action; never returns.
    public static final void consumeField(java.lang.Object obj, AtomicReferenceFieldUpdater updater, Function1<java.lang.Object, Unit> action) {
        while(true) {
            action.invoke(updater.get(obj));
        }
    }

    // Keeps passing the current element to the action; never returns.
    public static final void consumeArray(AtomicReferenceArray array, int i, Function1<java.lang.Object, Unit> action) {
        while(true) {
            action.invoke(array.get(i));
        }
    }

    /**
     * Returns false only when `to` cannot be pinned. It returns true when the reference already
     * holds `to` or a later segment.
     */
    public static final <S extends ConcurrentSegment<S>> boolean moveForwardField(java.lang.Object obj, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, S to) {
        ConcurrentSegment from;
        while(true) {
            from = (ConcurrentSegment)atomicReferenceFieldUpdater.get(obj);
            if(from.segmentId >= to.segmentId) {
                return true;
            }
            if(!to.tryIncPointers()) {
                return false;
            }
            if(atomicReferenceFieldUpdater.compareAndSet(obj, from, to)) {
                if(from.decPointers()) {
                    from.cleanPrev();
                }
                return true;
            }

            // Undo the pin after a lost race, then read the reference again.
            if(to.decPointers()) {
                to.cleanPrev();
            }
        }
    }

    public static final <S extends ConcurrentSegment<S>> boolean moveForwardArray(AtomicReferenceArray atomicReferenceArray, int i, S to) {
        ConcurrentSegment from;
        while(true) {
            from = (ConcurrentSegment)atomicReferenceArray.get(i);
            if(from.segmentId >= to.segmentId) {
                return true;
            }
            if(!to.tryIncPointers()) {
                return false;
            }
            if(atomicReferenceArray.compareAndSet(i, from, to)) {
                if(from.decPointers()) {
                    from.cleanPrev();
                }
                return true;
            }

            if(to.decPointers()) {
                to.cleanPrev();
            }
        }
    }
}
