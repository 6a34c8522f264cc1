package unnamed;

public final class DefaultProvider implements ValueProvider4 {

    /**
     * Each call delegates to Defaults.create(); this provider caches nothing.
     */
    @Override
    public final Object provide() {
        // Reads the flag holder before the defaults are created.
        FlagState flag = ConfigFlag.INSTANCE;

        return Defaults.create();
    }

}
