/*
 * Pools fixed-size byte buffers. allocate pops a free BufferAllocation from a stack or creates
 * one, release and releaseAll push allocations back, and trim shrinks the free stack toward a
 * target. Every method that reads or changes the counters or the stack is synchronized on the
 * instance. An optional preallocated slab backs the first allocations, and trim keeps those.
 * Lowering the target through setTargetBufferCount or reset triggers trim.
 */
package unnamed;

import java.util.Arrays;
import androidx.annotation.Nullable;

/**
 * {@link BufferAllocator}의 구현입니다.
 */
@ApiMarker
public final class ByteArrayPool implements BufferAllocator {
    public static final int EXTRA_BUFFER_COUNT = 100;
    public final boolean allowCaching;
    public final int bufferSize;
    public final @Nullable byte[] initialBuffer;
    /**
     * Stack of free allocations: indices below availableCount hold entries, and the slots above
     * are null.
     */
    public BufferAllocation[] availableBuffers;
    public int targetBufferCount;
    public int allocatedCount;
    public int availableCount;
    public ByteArrayPool(boolean allowCaching, int bufferSize) {
        this(allowCaching, bufferSize, 0);
    }
    public ByteArrayPool(boolean allowCaching, int bufferSize, int initialAllocationCount) {
        Checks.checkArgument(bufferSize > 0);
        Checks.checkArgument(initialAllocationCount >= 0);
        this.allowCaching = allowCaching;
        this.bufferSize = bufferSize;
        this.availableCount = initialAllocationCount;
        // The extra slots let released buffers be stored without growing. For example, bufferSize
        // 4 with 3 initial allocations gives a 12-byte slab, allocations at offsets 0, 4 and 8,
        // and a stack array of length 103.
        availableBuffers = new BufferAllocation[initialAllocationCount + EXTRA_BUFFER_COUNT];
        if (initialAllocationCount > 0) {
            initialBuffer = new byte[initialAllocationCount * bufferSize];
            for (int i = 0; i < initialAllocationCount; i++) {
                int initialBufferStartIndex = i * bufferSize;
                availableBuffers[i] = new BufferAllocation(initialBuffer, initialBufferStartIndex);
            }
        } else {
            initialBuffer = null;
        }
    }
    @Override
    public synchronized BufferAllocation allocate() {
        BufferAllocation allocation;
        allocatedCount++;
        if (availableCount > 0) {
            // Pops the top of the free stack and clears that slot, so the pool keeps no reference
            // above availableCount.
            allocation = Checks.checkNotNull(availableBuffers[--availableCount]);
            availableBuffers[availableCount] = null;
        } else {
            allocation = new BufferAllocation(new byte[bufferSize], 0);
            int newAllocatedCount = allocatedCount;
            // Doubling once outstanding allocations exceed the array length leaves room for all of
            // them to be released later; for example, length 100 becomes 200 when the 101st is
            // handed out with none free.
            if (newAllocatedCount > availableBuffers.length) {
                availableBuffers = Arrays.copyOf(availableBuffers, availableBuffers.length * 2);
            }
        }
        return allocation;
    }
    @Override
    public synchronized void release(BufferAllocation allocation) {
        availableBuffers[availableCount++] = allocation;
        allocatedCount--;
        notifyAll();
    }
    @Override
    public synchronized void releaseAll(@Nullable BufferAllocator.Node block) {
        while (block != null) {
            availableBuffers[availableCount++] = block.getAllocation();
            allocatedCount--;
            block = block.next();
        }
        notifyAll();
    }
    @Override
    public synchronized void trim() {
        // The number of free entries to keep is the target divided by bufferSize, rounded up,
        // minus what is handed out. For example, target 10 and bufferSize 4 give 3, and with 1
        // allocated, 2 free entries stay; if that already covers every free entry, nothing is
        // pruned.
        int targetPruneAllocatedCount = Util2.ceilDivide(targetBufferCount, bufferSize);
        int targetPruneAvailableCount = Math.max(0, targetPruneAllocatedCount - allocatedCount);
        if (targetPruneAvailableCount >= availableCount) {
            return;
        }
        if (initialBuffer != null) {
            // Move allocations backed by the initial buffer to the front so they are kept.
            int lowIndex = 0;
            int highIndex = availableCount - 1;
            // Two-pointer partition. For example, free entries [new, slab, new, slab] become
            // [slab, slab, new, new], and lowIndex ends at 2, the count of slab-backed entries.
            while (lowIndex <= highIndex) {
                BufferAllocation lowAllocation = Checks.checkNotNull(availableBuffers[lowIndex]);
                if (lowAllocation.data == initialBuffer) {
                    lowIndex++;
                } else {
                    BufferAllocation highAllocation = Checks.checkNotNull(availableBuffers[highIndex]);
                    if (highAllocation.data != initialBuffer) {
                        highIndex--;
                    } else {
                        availableBuffers[lowIndex] = highAllocation;
                        availableBuffers[highIndex] = lowAllocation;
                        highIndex--;
                        lowIndex++;
                    }
                }
            }
            // Slab-backed entries are never dropped, so at least lowIndex free entries survive.
            targetPruneAvailableCount = Math.max(targetPruneAvailableCount, lowIndex);
            if (targetPruneAvailableCount >= availableCount) {
                return;
            }
        }
        // Nulling the dropped slots removes the pool's references to those buffers.
        Arrays.fill(availableBuffers, targetPruneAvailableCount, availableCount, null);
        availableCount = targetPruneAvailableCount;
    }
    @Override
    public synchronized int getTotalBytesAllocated() {
        // Counts only outstanding allocations, not free ones; for example, 3 handed out with
        // bufferSize 4 gives 12.
        return allocatedCount * bufferSize;
    }
    @Override
    public int getIndividualAllocationLength() {
        return bufferSize;
    }
    public synchronized void reset() {
        // When caching is disabled, the target is left unchanged.
        if (allowCaching) {
            setTargetBufferCount(0);
        }
    }
    public synchronized void setTargetBufferCount(int targetBufferCount) {
        // Trim runs only when the target shrinks; raising it keeps every free entry.
        boolean targetBufferCountReduced = targetBufferCount < this.targetBufferCount;
        this.targetBufferCount = targetBufferCount;
        if (targetBufferCountReduced) {
            trim();
        }
    }
}
