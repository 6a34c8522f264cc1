/*
 * Collects exceptions reported to a coroutine exception handler so a test can rethrow them later.
 * handleException appends each throwable to a shared list and, once throwCollected has set
 * completed, also passes it to CoroutineExceptions.handleCoroutineException. throwCollected
 * rethrows the first collected throwable and prints the rest, and getExceptions returns a copy.
 * The list and the flag are only touched inside blocks synchronized on lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.DeprecationLevel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@KotlinDeprecated(level = DeprecationLevel.ERROR, message = "Deprecated for removal without a replacement. It may be to define one's own `CoroutineExceptionHandler` if you just need to handle 'uncaught exceptions without a special `TestCoroutineScope` integration.")
@SourceDebugExtension("SMAP\nTestCoroutineExceptionHandler.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TestCoroutineExceptionHandler.kt\nkotlinx/coroutines/test/TestCoroutineExceptionHandler\n+ 2 Synchronized.common.kt\nkotlinx/coroutines/internal/Synchronized_commonKt\n+ 3 Synchronized.kt\nkotlinx/coroutines/internal/SynchronizedKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,77:1\n24#2,4:78\n24#2,4:83\n24#2,4:88\n16#3:82\n16#3:87\n16#3:92\n1855#4,2:93\n*S KotlinDebug\n*F\n+ 1 TestCoroutineExceptionHandler.kt\nkotlinx/coroutines/test/TestCoroutineExceptionHandler\n*L\n56#1:78,4\n65#1:83,4\n68#1:88,4\n56#1:82\n65#1:87\n68#1:92\n72#1:93,2\n*E\n")
public final class CollectingExceptionHandler extends AbstractContextElement implements ExceptionHandler, TestScopeMarker {

    /**
     * Starts false and is set by throwCollected.
     */
    public boolean completed;

    @NotNull
    public final List<Throwable> exceptions;

    @NotNull
    public final Object lock;

    public CollectingExceptionHandler() {
        super(ExceptionHandler.Key);
        this.exceptions = new ArrayList<>();
        this.lock = new Object();
    }

    @Override
    public void handleException(@NotNull KeyedContext2 context, @NotNull Throwable exception) {
        synchronized (this.lock) {
            if (this.completed) {
                CoroutineExceptions.handleCoroutineException(context, exception);
            }
            // Appended even when it was already forwarded above.
            this.exceptions.add(exception);
            KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        }
    }

    @Override
    public void throwCollected() {
        try {
            synchronized (this.lock) {
                this.completed = true;
                // On an empty list nothing is thrown and the call returns normally.
                Throwable first = CollectionsKt.firstOrNull(this.exceptions);
                if (first != null) {
                    // Only the first throwable is thrown; with three collected, two stack traces
                    // are printed.
                    Iterator it = CollectionsKt.drop(this.exceptions, 1).iterator();
                    while (it.hasNext()) {
                        ((Throwable) it.next()).printStackTrace();
                    }
                    throw first;
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows the caught throwable as is; sneakyThrow lets checked ones escape without a
            // throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    @NotNull
    public List<Throwable> getExceptions() {
        List list;
        synchronized (this.lock) {
            // Copied under lock, so the returned list is a snapshot that later reports do not
            // change.
            list = CollectionsKt.toMutableList(this.exceptions);
        }
        return list;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
