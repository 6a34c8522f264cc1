/*
 * Keeps, for each Throwable class, the function that ExceptionConstructors.createConstructor
 * builds for it. The WeakHashMap and the read-write lock that guards it are shared through static
 * fields. getConstructor first tries a lookup under the read lock and takes the write lock only on
 * a miss.
 */
package unnamed;

import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nExceptionsConstructor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ExceptionsConstructor.kt\nkotlinx/coroutines/internal/WeakMapCtorCache\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,112:1\n1#2:113\n*E\n")
public final class ConstructorCache extends ConstructorCacheBase {
    @NotNull
    public static final WeakHashMap<Class<? extends Throwable>, ActionFunction<Throwable, Throwable>> cache;
    @NotNull
    public static final ConstructorCache INSTANCE;
    @NotNull
    public static final ReentrantReadWriteLock lock;

    @Override
    @NotNull
    public ActionFunction<Throwable, Throwable> getConstructor(@NotNull Class<? extends Throwable> cls) {
        ReentrantReadWriteLock.ReadLock lookupLock = lock.readLock();
        lookupLock.lock();
        ActionFunction<Throwable, Throwable> cached;
        try {
            cached = cache.get(cls);
        } finally {
            lookupLock.unlock();
        }
        if (cached != null) {
            return cached;
        }
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        // A read lock cannot be upgraded to the write lock, so this thread's read holds are
        // counted and released first. If the thread already holds the write lock, none are
        // released.
        int readHoldCount = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;
        // Release the read locks held by this thread so that the write lock can be taken
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        ActionFunction<Throwable, Throwable> created;
        try {
            // Checked again because another thread may have stored an entry between the read
            // unlock and the write lock.
            ActionFunction<Throwable, Throwable> existing = cache.get(cls);
            if (existing != null) {
                return existing;
            }
            created = ExceptionConstructors.createConstructor(cls);
            cache.put(cls, created);
        } finally {
            // Read holds are taken again before the write lock is released, so the thread ends
            // with the same hold count it began with, even on the early return or an exception.
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
        return created;
    }

    public ConstructorCache() {
    }

    static {
        ConstructorCache constructorCache = new ConstructorCache();
        INSTANCE = constructorCache;
        lock = new ReentrantReadWriteLock();
        cache = new WeakHashMap<>();
    }
}
