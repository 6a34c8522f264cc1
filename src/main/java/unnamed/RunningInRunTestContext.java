/*
 * Singleton coroutine context element that is its own key. Adding INSTANCE to a CoroutineContext
 * marks that context, and looking up INSTANCE finds it. Every other context operation is handed to
 * the standard Element default implementations.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;

public final class RunningInRunTestContext implements CoroutineContext.Key<RunningInRunTestContext>, CoroutineContext.Element {

    @NotNull
    public static final RunningInRunTestContext INSTANCE = new RunningInRunTestContext();

    @Override
    public <R> R fold(R r, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, r, operation);
    }

    @Override
    @Nullable
    public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    @NotNull
    public CoroutineContext.Key<?> getKey() {
        // Returning itself makes the element its own key. The default get and minusKey compare
        // against this instance, so get(INSTANCE) returns it and minusKey(INSTANCE) leaves an
        // empty context.
        return this;
    }

    @Override
    @NotNull
    public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    @NotNull
    public String toString() {
        // Fixed label used when a context that holds this element is printed.
        return "RunningInRunTest";
    }
}
