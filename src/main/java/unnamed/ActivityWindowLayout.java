/*
 * Defines two per-activity calculators of type en4, plus a companion singleton that holds a
 * swappable decorator function. Companion.getCalculator passes jn4.b through whatever decorator is
 * currently set. Tests can swap that decorator with overrideDecorator and restore it with
 * resetDecorator.
 */
package unnamed;

import android.app.Activity;
import androidx.annotation.RestrictTo;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public interface ActivityWindowLayout {
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    @NotNull
    en4 getCalculator(@NotNull Activity activity);

    @NotNull
    en4 getDecoratedCalculator(@NotNull Activity activity);

    final class Companion {
        public static final ActivityWindowLayout.Companion INSTANCE = new ActivityWindowLayout.Companion();

        /**
         * Starts as IdentityFunction, which returns its argument unchanged. It is a mutable static
         * shared by every caller.
         */
        @NotNull
        public static Function1<? super ActivityWindowLayout, ? extends ActivityWindowLayout> decorator = IdentityFunction.INSTANCE;

        @JvmStatic
        @NotNull
        public final ActivityWindowLayout getCalculator() {
            return decorator.invoke(jn4.b);
        }

        @JvmStatic
        @IB0
        @RestrictTo(RestrictTo.Scope.TESTS)
        public final void overrideDecorator(@NotNull kn4 overridingDecorator) {
            Intrinsics.checkNotNullParameter(overridingDecorator, "overridingDecorator");
            // Wraps the kn4, so each later getCalculator call hands jn4.b to its decorate method.
            decorator = new DecoratorFunction(overridingDecorator);
        }

        @JvmStatic
        @IB0
        @RestrictTo(RestrictTo.Scope.TESTS)
        public final void resetDecorator() {
            // DefaultFunction also returns its input unchanged, so after a reset getCalculator
            // yields jn4.b undecorated.
            decorator = DefaultFunction.INSTANCE;
        }
    }

}
