/*
 * Declares storing, fetching and transforming of T items, each reporting its outcome through a
 * Kotlin Continuation typed to Boolean, KotlinUnit or T.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

public interface AsyncRepository<T> {

    @Nullable
    Object store(T item, @NotNull Continuation<? super Boolean> completion);

    @Nullable
    Object fetch(@NotNull Continuation<? super KotlinUnit> completion);
    
    @Nullable
    Object transform(T item, @NotNull Continuation<? super T> completion);

}
