/*
 * LoadStateHolder that pairs a load state with a FutureValue for the successful result and returns
 * both unchanged from its getters.
 */
package unnamed;

import androidx.lifecycle.p;
import org.jetbrains.annotations.NotNull;

public final class StateFutureHolder implements LoadStateHolder {
    @NotNull
    public final FutureValue<LoadStateHolder.State.Success> future;
    @NotNull
    public final p<LoadStateHolder.State> state;

    public StateFutureHolder(@NotNull p<LoadStateHolder.State> state, @NotNull FutureValue<LoadStateHolder.State.Success> future) {
        // Each argument is passed by name to NullChecks.checkParameter before being stored.
        NullChecks.checkParameter(state, "state");
        NullChecks.checkParameter(future, "future");
        this.state = state;
        this.future = future;
    }

    @Override // unnamed.LoadStateHolder
    @NotNull
    public p<LoadStateHolder.State> getState() {
        return this.state;
    }

    @Override // unnamed.LoadStateHolder
    @NotNull
    public FutureValue<LoadStateHolder.State.Success> getResults() {
        return this.future;
    }
}
