/*
 * Wraps one KeyedContext2 as a ScopeProvider: the constructor stores it, getCoroutineContext
 * returns that same instance, and toString prints it inside a CoroutineScope(...) label.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ContextScope implements ScopeProvider {
    @NonNull
    public final KeyedContext2 context;

    public ContextScope(@NonNull KeyedContext2 context2) {
        this.context = context2;
    }

    @Override
    @NonNull
    public KeyedContext2 getCoroutineContext() {
        return this.context;
    }

    @Override
    @NonNull
    public String toString() {
        return "CoroutineScope(coroutineContext=" + this.getCoroutineContext() + ')';
    }
}
