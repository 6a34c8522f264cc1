/*
 * Hands out one ReentrantLock per group name, creating it on first use and dropping it after
 * release once no thread holds it, so synchronous use cases that share a lock name run one at a
 * time.
 */
package com.lanretix.android.UtaPass.domain.executor.job;

import com.lanretix.android.UtaPass.common.util.KKDebug;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class LockManager {

    private static final String TAG = "LockManager";

    private ConcurrentHashMap<String, ReentrantLock> lockMap = new ConcurrentHashMap<>();

    public void lock(String groupId) {
        ReentrantLock lock;
        // Only the lookup holds the monitor, so a waiting thread cannot block unlock()
        synchronized (this) {
            lock = lockMap.get(groupId);
            if (lock == null) {
                lock = new ReentrantLock();
                lockMap.put(groupId, lock);
            }
        }

        lock.lock();
        // The entry may have been dropped before this thread got the lock; retry with the current one.
        if (lockMap.get(groupId) != lock) {
            lock.unlock();
            lock(groupId);
        }
    }

    /**
     * Holds the monitor through the 500 ms sleep after unlocking, so lock() cannot look up the
     * entry meanwhile. A thread already waiting in lock.lock() can take the lock in that window,
     * and then the entry is kept. A thread that does not own the lock gets
     * IllegalMonitorStateException, which is only logged.
     */
    public synchronized void unlock(String groupId) {
        ReentrantLock lock = lockMap.get(groupId);
        if (lock != null) {
            try {
                lock.unlock();
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    if (lock.isLocked()) {
                        return;
                    }
                } finally {
                    if (!lock.isLocked()) {
                        lockMap.remove(groupId);
                    }
                }
            } catch (IllegalMonitorStateException e) {
                KKDebug.w(TAG, e.getMessage());
            }
        }
    }


}
