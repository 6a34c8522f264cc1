/*
 * Bridges an Android OutcomeReceiver callback to a Kotlin coroutine Continuation, resuming it with
 * either the result value or a failure built from the error.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * The inherited AtomicBoolean is the outcome-received flag; it starts false and toString reports
 * it.
 */
@RequiresApi(31)
public final class ContinuationOutcomeReceiver<R, E extends Throwable> extends AtomicBoolean implements OutcomeReceiver {
    @NonNull
    public final Continuation<R> continuation;

    public ContinuationOutcomeReceiver(@NonNull Continuation<? super R> continuation) {
        super(false);
        this.continuation = (Continuation<R>) continuation;
    }

    public void onError(@NonNull E error) {
        // compareAndSet lets only the first of onError or onResult resume the continuation; later
        // calls from any thread are ignored, since a continuation must not be resumed twice.
        if (this.compareAndSet(false, true)) {
            this.continuation.resumeWith(Result2.create(ResultKt.createFailure(error)));
        }
    }

    public void onResult(R result) {
        if (this.compareAndSet(false, true)) {
            this.continuation.resumeWith(Result2.create(result));
        }
    }

    @Override
    @NonNull
    public String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + this.get() + ")";
    }
}
