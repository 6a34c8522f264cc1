/*
 * Adapts a kn4 receiver into a Function1, so it can serve as the companion's decorator. invoke
 * hands the calculator to the receiver's a method and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DecoratorFunction extends iT0 implements Function1<ActivityWindowLayout, ActivityWindowLayout> {
    public DecoratorFunction(Object receiver) {
        super(1, receiver, kn4.class, "decorate", "decorate(Landroidx/window/layout/WindowMetricsCalculator;)Landroidx/window/layout/WindowMetricsCalculator;", 0);
    }

    @Override
    @NotNull
    public final ActivityWindowLayout invoke(@NotNull ActivityWindowLayout calculator) {
        Intrinsics.checkNotNullParameter(calculator, "p0");
        // Y holds the receiver given to the iT0 constructor.
        return ((kn4)this.Y).a(calculator);
    }
}
