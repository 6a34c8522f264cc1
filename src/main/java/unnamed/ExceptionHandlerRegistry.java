/*
 * Finds ExceptionHandler implementations through ServiceLoader once, when the class is first
 * initialised, and keeps them in one shared static collection. Callers can read that collection,
 * check that a given handler is in it, or hand a throwable to the current thread's
 * uncaught-exception handler.
 */
package unnamed;

import java.util.Collection;
import java.util.ServiceLoader;
import androidx.annotation.NonNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nCoroutineExceptionHandlerImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CoroutineExceptionHandlerImpl.kt\nkotlinx/coroutines/internal/CoroutineExceptionHandlerImplKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,46:1\n1#2:47\n*E\n")
public final class ExceptionHandlerRegistry {
    @NonNull
    public static final Collection<ExceptionHandler> handlers = CollectionsKt.toCollection(IteratorUtils.toIterable(ServiceLoader.load(ExceptionHandler.class, ExceptionHandler.class.getClassLoader()).iterator()));

    public static final void checkHandlerRegistered(@NonNull final ExceptionHandler exceptionHandler) {
        // Membership follows the handler's equals, because the check uses contains.
        if (!handlers.contains(exceptionHandler)) {
            throw new IllegalStateException("Exception handler was not found via a ServiceLoader");
        }
    }

    @NonNull
    public static final Collection<ExceptionHandler> getHandlers() {
        return handlers;
    }

    public static final void handleUncaughtException(@NonNull final Throwable t) {
        final Thread currentThread = Thread.currentThread();
        // When the thread has no handler of its own, Java returns its thread group, which then
        // handles t.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, t);
    }
}
