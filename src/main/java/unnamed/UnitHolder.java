package unnamed;

@kt3(version = "1.3")
public final class UnitHolder {
    /**
     * Sole shared instance, created once during class initialization.
     */
    @Gm2
    public static final UnitHolder INSTANCE = new UnitHolder();
}
