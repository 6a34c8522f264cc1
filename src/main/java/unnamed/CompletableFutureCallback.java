/*
 * Adapts a BaseCallback to a CompletableFuture, so error and success callbacks complete the
 * future. In its BiFunction form it forwards a (result, error) pair to onResult, which cancels
 * this callback through Job.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CompletableFutureCallback<T> extends BaseCallback<T> implements BiFunction {

    @NonNull
    public final CompletableFuture<T> future;

    public CompletableFutureCallback(@NonNull KeyedContext2 context,
                                @NonNull CompletableFuture<T> future) {
        super(context, true, true);
        this.future = future;
    }

    /**
     * Completes the future exceptionally and ignores the background flag.
     */
    @Override public void onError(@NonNull Throwable error, boolean isBackground) {
        future.completeExceptionally(error);
    }

    @Override public void onSuccess(T response) {
        future.complete(response);
    }

    public void onResult(@Nullable T result, @Nullable Throwable error) {
        // The future has completed on its own, so this callback is cancelled
        Job.INSTANCE.cancel(this, null, 1, null);
    }

    /**
     * The casts are unchecked, so an argument of the wrong type throws ClassCastException. Returns
     * Unit.INSTANCE as the function result.
     */
    @Override
    public Object apply(Object t, Object throwable) {
        onResult((T) t, (Throwable) throwable);
        return Unit.INSTANCE;
    }
}
