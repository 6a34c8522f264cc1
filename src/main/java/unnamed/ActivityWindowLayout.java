package unnamed;

import android.app.Activity;

public interface ActivityWindowLayout {
    @Gm2
    Companion COMPANION = Companion.INSTANCE;

    @Gm2
    en4 getCalculator(@Gm2 Activity activity);

    @Gm2
    en4 getDecoratedCalculator(@Gm2 Activity activity);

    final class Companion {
        public static final ActivityWindowLayout.Companion INSTANCE = new ActivityWindowLayout.Companion();

        /**
         * Starts as pass-through, so getCalculator returns jn4.b unchanged until a test installs a
         * decorator.
         */
        @Gm2
        public static DS0<? super ActivityWindowLayout, ? extends ActivityWindowLayout> decorator = IdentityFunction.INSTANCE;

        @Pn1
        @Gm2
        public final ActivityWindowLayout getCalculator() {
            return decorator.invoke(jn4.b);
        }

        @Pn1
        @IB0
        @k53(k53.a.TESTS)
        public final void overrideDecorator(@Gm2 kn4 overridingDecorator) {
            Eg1.p(overridingDecorator, "overridingDecorator");
            decorator = new DecoratorFunction(overridingDecorator);
        }

        @Pn1
        @IB0
        @k53(k53.a.TESTS)
        public final void resetDecorator() {
            // DefaultFunction also returns its argument unchanged, so a reset restores
            // pass-through behaviour.
            decorator = DefaultFunction.INSTANCE;
        }
    }

}
