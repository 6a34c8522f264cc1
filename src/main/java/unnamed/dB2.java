/*
 * Abstract holder of a v53-bounded result: subclasses implement result-callback registration and
 * await, each with and without a time limit, plus cancel and isCanceled.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.TimeUnit;
import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

public abstract class dB2<T extends v53> {
    public abstract void setResultCallback(@NonNull w53<? super T> resultCallback);

    /**
     * The time limit is given as an amount plus its TimeUnit.
     */
    public abstract void setResultCallback(@NonNull w53<? super T> resultCallback, long time, @NonNull TimeUnit timeUnit);

    @ResultIgnorabilityUnspecified
    @NonNull
    public abstract T await();

    @ResultIgnorabilityUnspecified
    @NonNull
    public abstract T await(long time, @NonNull TimeUnit timeUnit);

    public abstract void cancel();

    public abstract boolean isCanceled();

    /**
     * Unless overridden, this status-callback overload throws UnsupportedOperationException.
     */
    @KeepForSdk
    public void setResultCallback(@NonNull StatusCallback statusCallback) {
        throw new UnsupportedOperationException();
    }

    @KeepForSdk
    public interface StatusCallback {
        @KeepForSdk
        void onResult(@NonNull Status status);
    }

    /**
     * Also throws UnsupportedOperationException unless a subclass overrides it.
     */
    @NonNull
    public <S extends v53> AbstractResultSource<S> then(@NonNull StatusResultHandler<? super T, ? extends S> statusResultHandler) {
        throw new UnsupportedOperationException();
    }
}
