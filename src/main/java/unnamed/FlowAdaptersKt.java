/*
 * Wraps a javax.inject Provider in a ProviderAdapter, passing the receiver to NullChecks before it
 * is wrapped.
 */
package unnamed;

import javax.inject.Provider;
import org.jetbrains.annotations.NotNull;

public final class FlowAdaptersKt {
    @NotNull
    public static final <T> ProviderAdapter<T> asFlow(@NotNull Provider<T> $this$asFlow) {
        NullChecks.checkParameterIsNotNull($this$asFlow, "<this>");
        return new ProviderAdapter<>($this$asFlow);
    }
}
