/*
 * Base collector whose emitAll overloads turn a source into an iterator and hand it to the
 * subclass's emitAllImpl, which does the per-element work alongside emit. Both overloads pass the
 * caller's continuation through unchanged and follow the suspend-call convention. The
 * coroutineSuspended() marker is returned as is so the caller suspends, and any other result is
 * replaced by KotlinUnit.INSTANCE.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.SinceKotlin;
import kotlin.coroutines.Continuation;

@SinceKotlin(version = "1.3")
@BinaryOnlyAnnotation
public abstract class AsyncFlowCollector<T> {
    @Nullable
    public final Object emitAll(@NonNull IterableSource<? extends T> iterableSource, @NonNull Continuation<? super KotlinUnit> continuation) {
        Object emitAllImpl = emitAllImpl(iterableSource.iterator(), continuation);
        if (emitAllImpl == CoroutineIntrinsicsKt.coroutineSuspended()) {
            return emitAllImpl;
        }
        return KotlinUnit.INSTANCE;
    }

    @Nullable
    public final Object emitAll(@NonNull Iterable<? extends T> iterable, @NonNull Continuation<? super KotlinUnit> continuation) {
        // An empty Collection returns at once without building an iterator or calling emitAllImpl;
        // other empty Iterables still go through emitAllImpl.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return KotlinUnit.INSTANCE;
        }
        Object emitAllImpl = emitAllImpl(iterable.iterator(), continuation);
        if (emitAllImpl == CoroutineIntrinsicsKt.coroutineSuspended()) {
            return emitAllImpl;
        }
        return KotlinUnit.INSTANCE;
    }

    @Nullable
    public abstract Object emit(T t, @NonNull Continuation<? super KotlinUnit> continuation);

    @Nullable
    public abstract Object emitAllImpl(@NonNull Iterator<? extends T> it, @NonNull Continuation<? super KotlinUnit> continuation);
}
