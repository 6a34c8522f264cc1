/*
 * Adapts an ActionFunction to the iq2 interface by passing every value given to a(value) on to the
 * function, and exposes that function through b().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObserverWrapper implements iq2, dT0 {
    public final ActionFunction function;
    
    public ObserverWrapper(ActionFunction function) {
        super();
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }
    
    @Override
    public final void a(Object value) {
        function.invoke(value);
    }
    
    @Override
    @NotNull
    public final Function1Base<?> b() {
        return this.function;
    }
    
    /**
     * Wrappers are equal when their b() functions are equal, so two wrappers around one function
     * match; hashCode uses the same function, keeping the two consistent.
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        if (other instanceof iq2 && other instanceof dT0) {
            return Intrinsics.areEqual(this.b(), ((dT0) other).b());
        }
        
        return false;
    }
    
    @Override
    public final int hashCode() {
        return this.b().hashCode();
    }
}
