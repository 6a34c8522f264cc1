/*
 * Converts between KotlinResult values and the completion states FailedCompletion and
 * CompletionWithHandler. recoverStackTrace turns a stored state back into a result.
 * resultOrFailure and resumeWithHandler turn a result into a state, and use
 * KotlinResult.exceptionOrNull to tell success from failure.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nCompletionState.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CompletionState.kt\nkotlinx/coroutines/CompletionStateKt\n+ 2 StackTraceRecovery.kt\nkotlinx/coroutines/internal/StackTraceRecoveryKt\n*L\n1#1,63:1\n57#2,2:64\n57#2,2:66\n*S KotlinDebug\n*F\n+ 1 CompletionState.kt\nkotlinx/coroutines/CompletionStateKt\n*L\n17#1:64,2\n23#1:66,2\n*E\n")
public final class CoroutineResults {
    @NonNull
    public static final <T> Object recoverStackTrace(@Nullable Object obj, @NonNull Continuation<? super T> continuation) {
        // A FailedCompletion becomes a failed result carrying its cause, and any other object,
        // null included, becomes a successful result holding it.
        if (obj instanceof FailedCompletion) {
            KotlinResult.Companion companion = KotlinResult.COMPANION;
            return KotlinResult.of(ResultKt.createFailure(((FailedCompletion) obj).cause));
        }
        KotlinResult.Companion companion2 = KotlinResult.COMPANION;
        return KotlinResult.of(obj);
    }

    public static Object resumeWithHandler(Object obj, ActionFunction action, int i, Object obj2) {
        // Bit 1 of the mask marks the action as omitted, so null is passed on in its place; the
        // last argument is ignored.
        return resumeWithHandler(obj, (i & 1) != 0 ? null : action);
    }

    @Nullable
    public static final <T> Object resultOrFailure(@NonNull Object result, @NonNull CancellableContinuation<?> continuation) {
        Throwable e = KotlinResult.exceptionOrNull(result);
        return e == null ? result : new FailedCompletion(e, false, 2, null);
    }

    @Nullable
    public static final <T> Object resumeWithHandler(@NonNull Object obj, @Nullable ActionFunction<? super Throwable, KotlinUnit> action) {
        Throwable e = KotlinResult.exceptionOrNull(obj);
        // Failure wins, so with an exception the action is dropped. On success the value is
        // wrapped with the action only when one is given, and is otherwise returned as is.
        return e == null ? action != null ? new CompletionWithHandler(obj, action) : obj : new FailedCompletion(e, false, 2, null);
    }
}
