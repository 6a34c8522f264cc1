package unnamed;

import android.content.ComponentCallbacks;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Find the Scope attached to a ComponentCallbacks instance or Global app Scope
 *
 */
public final class ScopeExtensionsKt {
    /**
     * get the Scope from a ComponentCallbacks instance or Global app Scope
     */
    @NonNull
    @ExperimentalApi
    public static final Scope2 lookupScope(@NonNull ComponentCallbacks callbacks) {
        Intrinsics.checkNotNullParameter(callbacks, "<this>");
        // The checks run in this order, and the first matching owner type supplies the scope.
        if (callbacks instanceof AndroidScopeOwner) return ((AndroidScopeOwner) callbacks).getScope();
        if (callbacks instanceof ScopeOwner) return ((ScopeOwner) callbacks).getScope();
        if (callbacks instanceof KoinScopeOwner)
            return ((KoinScopeOwner) callbacks).getKoinApp().getKoin().getRootScope();
        // Fallback when the callbacks own no scope: the root scope of the global instance.
        return GlobalKoinHolder.instance.get().getKoin().getRootScope();
    }
}
