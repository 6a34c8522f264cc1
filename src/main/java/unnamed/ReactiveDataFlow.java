/*
 * A value readable as a Flow and changed through a suspending transform. transformSuspend is the
 * Java form of a Kotlin suspend function: it takes the caller's continuation and returns Object.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ReactiveDataFlow<T> {

    @NonNull Flow<T> asFlow();

    @Nullable
    Object transformSuspend(@NonNull TwoArgFunction<? super T, ? super Continuation<? super T>, ? extends Object> mutator,
            @NonNull Continuation<? super T> continuation
    );
}
