package unnamed;

import androidx.lifecycle.p;

/**
 * Pairs a state holder with a future for the successful result. Both are fixed at construction, so
 * the getters always return the same objects.
 */
public final class StateFutureHolder implements LoadStateHolder {
    @NotNullable
    public final FutureValue<LoadStateHolder.State.Success> future;
    @NotNullable
    public final p<LoadStateHolder.State> state;

    public StateFutureHolder(@NotNullable p<LoadStateHolder.State> state, @NotNullable FutureValue<LoadStateHolder.State.Success> future) {
        NullChecks.checkParameter(state, "state");
        NullChecks.checkParameter(future, "future");
        this.state = state;
        this.future = future;
    }

    @Override // unnamed.LoadStateHolder
    @NotNullable
    public p<LoadStateHolder.State> getState() {
        return this.state;
    }

    @Override // unnamed.LoadStateHolder
    @NotNullable
    public FutureValue<LoadStateHolder.State.Success> getResults() {
        return this.future;
    }
}
