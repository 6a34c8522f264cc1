/*
 * Provides a singleton coroutine dispatcher, named Dispatchers.Default and built from the YN3
 * settings. Its close() always throws, so shutdown() is the only way to close it.
 */
package unnamed;

import kotlinx.coroutines.ExperimentalCoroutinesApi;
import org.jetbrains.annotations.NotNull;

public final class DefaultDispatcher2 extends qa3 {
    @NotNull
    public static final DefaultDispatcher2 INSTANCE = new DefaultDispatcher2();

    public DefaultDispatcher2() {
        super(YN3.c, YN3.d, YN3.e, YN3.a);
    }

    // Closes the underlying dispatcher, bypassing the guard in close().
    public final void shutdown() {
        super.close();
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    @NotNull
    public String toString() {
        return "Dispatchers.Default";
    }

    @Override
    @NotNull
    @ExperimentalCoroutinesApi
    public pY P0(int parallelism) {
        Cy1.a(parallelism);
        // A request at or above YN3.c, the first value given to the base constructor, returns this
        // dispatcher itself. For example, if YN3.c were 8, P0(8) would return this and P0(2) would
        // defer to the base class.
        return parallelism >= YN3.c ? this : super.P0(parallelism);
    }
}
