/*
 * Singleton identity function that is the decorator's starting value in
 * ActivityWindowLayout.Companion. Because it returns its argument, getCalculator yields jn4.b
 * itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class IdentityFunction extends rr1<ActivityWindowLayout> implements Function1<ActivityWindowLayout, ActivityWindowLayout> {
    public static final IdentityFunction INSTANCE;

    static {
        IdentityFunction identityFunction = new IdentityFunction();
        INSTANCE = identityFunction;
    }

    public IdentityFunction() {
        super(1);
    }

    @Override
    @NotNull
    public final ActivityWindowLayout invoke(@NotNull ActivityWindowLayout it) {
        // Throws on null instead of passing it through.
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
