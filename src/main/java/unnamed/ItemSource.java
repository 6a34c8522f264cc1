/*
 * A flow of items that also collects them, with a live item count, a per-value accepts test and an
 * experimental reset.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;

public interface ItemSource<T> extends Flow2<T>, FlowCollector<T> {

    @NonNull
    StateFlow< Integer> getCountFlow();

    @Override
    @Nullable
    Object emitItem(T value, @NonNull Continuation<? super KotlinUnit> continuation);

    boolean accepts(T value);

    @ExperimentalApi5
    void reset();
}
