/*
 * Singleton identity function over ActivityWindowLayout, installed by resetDecorator. invoke
 * returns its argument as is.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DefaultFunction extends rr1<ActivityWindowLayout> implements Function1<ActivityWindowLayout, ActivityWindowLayout> {
    public static final DefaultFunction INSTANCE;

    static {
        DefaultFunction defaultFunction = new DefaultFunction();
        INSTANCE = defaultFunction;
    }

    public DefaultFunction() {
        super(1);
    }

    @Override
    @NotNull
    public final ActivityWindowLayout invoke(@NotNull ActivityWindowLayout it) {
        // A null argument throws here instead of being returned, so a null never reaches the
        // caller.
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
