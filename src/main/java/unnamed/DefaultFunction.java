package unnamed;

/**
 * Returns its argument unchanged; resetDecorator installs it, restoring pass-through behaviour.
 */
public final class DefaultFunction extends rr1<ActivityWindowLayout> implements DS0<ActivityWindowLayout, ActivityWindowLayout> {
    public static final DefaultFunction INSTANCE;

    static {
        DefaultFunction defaultFunction = new DefaultFunction();
        INSTANCE = defaultFunction;
    }

    public DefaultFunction() {
        super(1);
    }

    @Override
    @Gm2
    public final ActivityWindowLayout invoke(@Gm2 ActivityWindowLayout it) {
        Eg1.p(it, "it");
        return it;
    }
}
