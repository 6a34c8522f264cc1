/*
 * Thread helpers: getOrSet fills a ThreadLocal lazily, and newThread builds a thread that runs a
 * block and starts it when asked. newThread$default fills in omitted options from a bit mask.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nThread.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Thread.kt\nkotlin/concurrent/ThreadsKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,61:1\n1#2:62\n*E\n")
public final class ThreadExtensions {
    @InlineOnly
    public static final <T> T getOrSet(ThreadLocal<T> threadLocal, Action<? extends T> block) {
        Intrinsics.checkNotNullParameter(threadLocal, "<this>");
        Intrinsics.checkNotNullParameter(block, "default");
        T t = threadLocal.get();
        // A stored null counts as unset, so the block runs again on each call until it returns
        // non-null.
        if (t == null) {
            t = block.invoke();
            threadLocal.set(t);
        }
        return t;
    }

    @NonNull
    public static final Thread newThread(boolean start, boolean isDaemon, @Nullable ClassLoader contextClassLoader, @Nullable String name, int priority, @NonNull Action<KotlinUnit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        Thread thread = new Thread() {
            @Override
            public void run() {
                block.invoke();
            }
        };
        if (isDaemon) {
            thread.setDaemon(true);
        }
        // A zero or negative priority, such as the default -1, keeps the priority inherited from
        // the creating thread.
        if (priority > 0) {
            thread.setPriority(priority);
        }
        if (name != null) {
            thread.setName(name);
        }
        if (contextClassLoader != null) {
            thread.setContextClassLoader(contextClassLoader);
        }
        if (start) {
            thread.start();
        }
        return thread;
    }

    public static Thread newThread$default(boolean z, boolean z2, ClassLoader classLoader, String str, int i, Action action, int i2, Object obj) {
        // Mask bits mark omitted arguments: 1 start (true), 2 daemon (false), 4 loader (null), 8
        // name (null), 16 priority (-1). For example, mask 3 gives a started, non-daemon thread.
        return newThread((i2 & 1) != 0 ? true : z, (i2 & 2) != 0 ? false : z2, (i2 & 4) != 0 ? null : classLoader,
                (i2 & 8) != 0 ? null : str, (i2 & 16) != 0 ? -1 : i, action);
    }
}
