/*
 * Runs a caller's action while holding a lock and releases it in a finally block, so an exception
 * from the action still unlocks. withLock and withReadLock simply bracket the call; withWriteLock
 * also handles a thread that already holds read holds on a ReentrantReadWriteLock, which cannot be
 * upgraded directly to a write hold.
 */
package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import kotlin.jvm.internal.Intrinsics;

public final class LocksKt {
    @InlineOnlyFunction
    public static final <T> T withLock(Lock withLock, Action<? extends T> action) {
        Intrinsics.checkNotNullParameter(withLock, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        withLock.lock();
        try {
            return action.invoke();
        } finally {
            withLock.unlock();
        }
    }

    @InlineOnlyFunction
    public static final <T> T withReadLock(ReentrantReadWriteLock withReadLock, Action<? extends T> action) {
        Intrinsics.checkNotNullParameter(withReadLock, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        Lock lockReadLock = withReadLock.readLock();
        lockReadLock.lock();
        try {
            return action.invoke();
        } finally {
            lockReadLock.unlock();
        }
    }

    // Gives up this thread's read holds before taking the write lock and takes them back afterwards.
    @InlineOnlyFunction
    public static final <T> T withWriteLock(ReentrantReadWriteLock withWriteLock, Action<? extends T> action) {
        int readHoldCount;
        Intrinsics.checkNotNullParameter(withWriteLock, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        ReentrantReadWriteLock.ReadLock lockReadLock = withWriteLock.readLock();
        // If this thread already owns the write lock, reentrant write locking is enough and no
        // read holds are released; otherwise every read hold it owns is counted.
        if (withWriteLock.getWriteHoldCount() == 0) {
            readHoldCount = withWriteLock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }
        for (int i = 0; i < readHoldCount; i++) {
            lockReadLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock lockWriteLock = withWriteLock.writeLock();
        // Without the earlier release, a thread holding read holds would wait here forever, since
        // the write lock waits for all readers including that thread.
        lockWriteLock.lock();
        try {
            return action.invoke();
        } finally {
            // Read holds are retaken before the write lock is released, which the lock allows as a
            // downgrade; for example 2 read holds drop to 0 during the action and are back to 2 on
            // exit.
            for (int i2 = 0; i2 < readHoldCount; i2++) {
                lockReadLock.lock();
            }
            lockWriteLock.unlock();
        }
    }
}
