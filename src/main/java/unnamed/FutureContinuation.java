/*
 * Adapts a completion callback that receives a value and a Throwable into resuming a Continuation.
 * A null Throwable resumes with the value, and any other Throwable resumes with a failure. apply
 * is the BiFunction entry point and returns Unit.INSTANCE.
 */
package unnamed;

import java.util.concurrent.CompletionException;
import java.util.function.BiFunction;
import androidx.annotation.Nullable;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class FutureContinuation<T> implements BiFunction {

    /**
     * This field is volatile, so a null written from another thread is seen here; while it is
     * null, complete does nothing.
     */
    @JvmField
    @Nullable
    public volatile Continuation<? super T> cont;

    public FutureContinuation(@Nullable Continuation<? super T> continuation) {
        this.cont = continuation;
    }

    public void complete(@Nullable T t, @Nullable Throwable th2) {
        Continuation<? super T> continuation = this.cont;
        if (continuation == null) {
            return;
        }
        if (th2 == null) {
            Result2.Companion companion = Result2.Companion;
            continuation.resumeWith(Result2.success(t));
            return;
        }
        // A CompletionException is unwrapped to its cause, so one wrapping an IOException resumes
        // with the IOException. One with a null cause is passed on as it is.
        CompletionException completionException = th2 instanceof CompletionException ? (CompletionException) th2 : null;
        if (completionException != null) {
            Throwable cause = completionException.getCause();
            if (cause != null) {
                th2 = cause;
            }
        }
        Result2.Companion companion2 = Result2.Companion;
        continuation.resumeWith(Result2.success(ResultKt.createFailure(th2)));
    }

    @Override // java.util.function.BiFunction
    public Object apply(Object obj, Object obj2) {
        complete((T) obj, (Throwable) obj2);
        return Unit.INSTANCE;
    }
}
