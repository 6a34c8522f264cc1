/*
 * Contract for a data source whose operations take a Continuation and return Object, the Kotlin
 * form of a suspending call. It exposes a stream of change notifications, a runner that executes a
 * suspending block as one transaction, two count loaders, and a retry helper driven by a predicate
 * over a Boolean.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface TransactionalSource {

    @NonNull
    Flow<KotlinUnit> observeChanges();

    @Nullable
    <T> Object runInTransaction(
            @NonNull ActionFunction<? super Continuation<? super T>, ? extends Object> block,
            @NonNull Continuation<? super T> continuation);

    @Nullable
    Object loadCount(@NonNull Continuation<? super Integer> continuation);

    @Nullable
    Object loadTotalCount(@NonNull Continuation<? super Integer> continuation);

    @Nullable
    <T> Object retryUntil(
            @NonNull TwoArgFunction<? super Boolean, ? super Continuation<? super T>, ? extends Object> predicate,
            @NonNull Continuation<? super T> continuation);
}
