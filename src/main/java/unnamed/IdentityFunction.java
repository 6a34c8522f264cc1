package unnamed;

/**
 * Returns its argument unchanged; INSTANCE is the initial decorator in
 * ActivityWindowLayout.Companion.
 */
public final class IdentityFunction extends rr1<ActivityWindowLayout> implements DS0<ActivityWindowLayout, ActivityWindowLayout> {
    public static final IdentityFunction INSTANCE;

    static {
        IdentityFunction identityFunction = new IdentityFunction();
        INSTANCE = identityFunction;
    }

    public IdentityFunction() {
        super(1);
    }

    @Override
    @Gm2
    public final ActivityWindowLayout invoke(@Gm2 ActivityWindowLayout it) {
        Eg1.p(it, "it");
        return it;
    }
}
