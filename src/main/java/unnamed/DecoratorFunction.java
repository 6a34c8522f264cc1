package unnamed;

/**
 * Wraps the receiver given to the constructor; invoke passes each calculator to it and returns its
 * result.
 */
public final class DecoratorFunction extends iT0 implements DS0<ActivityWindowLayout, ActivityWindowLayout> {
    public DecoratorFunction(Object receiver) {
        super(1, receiver, kn4.class, "decorate", "decorate(Landroidx/window/layout/WindowMetricsCalculator;)Landroidx/window/layout/WindowMetricsCalculator;", 0);
    }

    @Override
    @Gm2
    public final ActivityWindowLayout invoke(@Gm2 ActivityWindowLayout calculator) {
        Eg1.p(calculator, "p0");
        return ((kn4)this.Y).a(calculator);
    }
}
