/*
 * Requires implementers to supply a non-null CoroutineContext through the single method u2.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;

public interface CoroutineScope {
    @NotNull
    CoroutineContext u2();
}
