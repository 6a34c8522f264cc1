/*
 * Stores a channel segment's per-slot cells in one atomic array. Slot i keeps its element at index
 * 2i and its state at 2i+1, so both can be read and swapped atomically without extra objects.
 * onCancellation moves a cancelled waiter's state to an interrupted marker by compare-and-set and
 * retries on races. It then clears the element, tells the owning channel about cancelled receives,
 * and hands a sender's lost element to the channel's undelivered-element callback.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nBufferedChannel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BufferedChannel.kt\nkotlinx/coroutines/channels/ChannelSegment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,3063:1\n1#2:3064\n*E\n")
public final class ChannelSegment<E> extends ConcurrentSegment<ChannelSegment<E>> {
    @Nullable
    public final BufferedChannel<E> channel;
    public final AtomicReferenceArray data;

    public ChannelSegment(long j, @Nullable ChannelSegment<E> channelSegment, @Nullable BufferedChannel<E> bufferedChannel, int i) {
        super(j, channelSegment, i);
        this.channel = bufferedChannel;
        this.data = new AtomicReferenceArray(ChannelStates.SEGMENT_SIZE * 2);
    }

    /**
     * Succeeds only if the state cell still holds obj. Callers re-read and try again when this
     * returns false.
     */
    public final boolean casState(int i, @Nullable Object obj, @Nullable Object obj2) {
        return this.data.compareAndSet((i * 2) + 1, obj, obj2);
    }

    public final void clearElement(int i) {
        setElement(i, null);
    }

    @Nullable
    public final Object getAndSetState(int i, @Nullable Object obj) {
        return this.data.getAndSet((i * 2) + 1, obj);
    }

    @NotNull
    public final BufferedChannel<E> getChannel() {
        BufferedChannel<E> bufferedChannel = this.channel;
        // Throws if the segment was built with a null channel, so call this only on segments that
        // have one.
        Intrinsics.checkNotNull(bufferedChannel);
        return bufferedChannel;
    }

    public final AtomicReferenceArray getData() {
        return this.data;
    }

    public final E getElement(int i) {
        return (E) this.data.get(i * 2);
    }

    @Nullable
    public final Object getState(int i) {
        return this.data.get((i * 2) + 1);
    }

    public final void setElement(int i, Object obj) {
        this.data.set(i * 2, obj);
    }

    public final void setState(int i, @Nullable Object obj) {
        this.data.set((i * 2) + 1, obj);
    }

    @Override // unnamed.ConcurrentSegment
    public int getMaxSlots() {
        return ChannelStates.SEGMENT_SIZE;
    }

    @Override // unnamed.ConcurrentSegment
    public void onCancellation(int i, @Nullable Throwable th, @NotNull KeyedContext2 kotlinContext) {
        int i2 = ChannelStates.SEGMENT_SIZE;
        // indices at or above the segment size belong to senders
        boolean z = i >= i2;
        // Strips the sender offset. With segment size N, i = N+3 gives slot 3 as a sender, while i
        // = 3 gives the same slot as a receiver.
        int i3 = z ? i - i2 : i;
        // The element is read before the state changes, so a sender's value can still reach the
        // undelivered-element callback after the slot is cleared.
        E element = getElement(i3);
        while (true) {
            Object state = getState(i3);
            if (state instanceof Waiter) {
                // A failed compare-and-set means another thread changed the state first; the loop
                // re-reads it and decides again.
                if (casState(i3, state, z ? ChannelStates.getInterruptedSend() : ChannelStates.getInterruptedRcv())) {
                    clearElement(i3);
                    // cleanUpSlot gets true only for receivers, so only receivers trigger the
                    // channel's onCancelledReceive.
                    cleanUpSlot(i3, !z);
                    if (z) {
                        Action1<E, Unit> onUndeliveredElement = getChannel().onUndeliveredElement;
                        if (onUndeliveredElement != null) {
                            UndeliveredElementHandler.callUndeliveredElement(onUndeliveredElement, element, kotlinContext);
                        }
                    }
                    return;
                }
            } else if (state instanceof WaiterEb) {
                if (casState(i3, state, z ? ChannelStates.getInterruptedSend() : ChannelStates.getInterruptedRcv())) {
                    clearElement(i3);
                    cleanUpSlot(i3, !z);
                    if (z) {
                        Action1<E, Unit> onUndeliveredElement = getChannel().onUndeliveredElement;
                        if (onUndeliveredElement != null) {
                            UndeliveredElementHandler.callUndeliveredElement(onUndeliveredElement, element, kotlinContext);
                        }
                    }
                    return;
                }
            } else {
                if (state != ChannelStates.getInterruptedSend() && state != ChannelStates.getInterruptedRcv()) {
                    // While another party is resuming the waiter, the state is still changing, so
                    // the loop spins until it settles.
                    if (state == ChannelStates.getResumingByEb() || state == ChannelStates.getResumingByRcv()) {
                        continue;
                    } else if (state != ChannelStates.getDoneRcv() && state != ChannelStates.BUFFERED && state != ChannelStates.getChannelClosed()) {
                        throw new IllegalStateException(("unexpected state: " + state).toString());
                    }
                    return;
                } else {
                    // The slot is already interrupted: the element is still cleared and a sender's
                    // element is still reported, but cleanUpSlot is not called again.
                    clearElement(i3);
                    if (z) {
                        Action1<E, Unit> onUndeliveredElement = getChannel().onUndeliveredElement;
                        if (onUndeliveredElement != null) {
                            UndeliveredElementHandler.callUndeliveredElement(onUndeliveredElement, element, kotlinContext);
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
        }
    }

    /**
     * Reads and then clears the element cell, so the segment stops holding the reference. The
     * state cell is left untouched.
     */
    public final E retrieveElement(int i) {
        E element = getElement(i);
        clearElement(i);
        return element;
    }

    public final void storeElement(int i, E e) {
        setElement(i, e);
    }

    public final void cleanUpSlot(int i, boolean z) {
        if (z) {
            // Converts the local slot to the channel-wide index: segment 2 with segment size N and
            // slot 5 gives 2N+5.
            getChannel().onCancelledReceive((this.segmentId * ChannelStates.SEGMENT_SIZE) + i);
        }
        incPointers();
    }
}
