/*
 * A DataStore corruption strategy that never recovers: handleCorruption always rethrows the
 * CorruptionException it receives, so the failure reaches the caller instead of any replacement
 * data.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;

public final class CorruptionHandler<T> implements CorruptionStrategy<T> {
    @Nullable
    @Override
    public Object handleCorruption(@NonNull CorruptionException ex, @NonNull Continuation<? super T> continuation) throws CorruptionException {
        throw ex;
    }
}
