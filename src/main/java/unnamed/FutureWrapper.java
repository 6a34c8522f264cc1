/*
 * Abstract pending-result type with two result type parameters, where each overridden method is
 * final and its body is throw null. Because throw null raises a NullPointerException, each call to
 * await, cancel, isCanceled, the setResultCallback variants or then ends in that exception.
 * Subclasses cannot replace these methods.
 */
package unnamed;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.TimeUnit;
import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public abstract class FutureWrapper<A extends Result, B extends Result>
        extends PendingResult<B> {

    @Override
    public final void setResultCallback(@NonNull PendingResult.StatusCallback statusCallback) {
        throw null;
    }

    @Override
    @NonNull
    public final B await() {
        throw null;
    }

    @Override
    @NonNull
    public final B await(long timeout, @NonNull TimeUnit timeUnit) {
        throw null;
    }

    @Override
    public final void cancel() {
        throw null;
    }

    @Override
    public final boolean isCanceled() {
        throw null;
    }

    @Override
    public final void setResultCallback(@NonNull ResultCallback<? super B> resultCallback) {
        throw null;
    }

    @Override
    public final void setResultCallback(@NonNull ResultCallback<? super B> resultCallback, long timeout, @NonNull TimeUnit timeUnit) {
        throw null;
    }

    @Override
    @ResultIgnorabilityUnspecified @NonNull
    public final <S extends Result> AbstractResultSource<S> then(
            @NonNull StatusResultHandler<? super B, ? extends S> handler
    ) {
        throw null;
    }
}
