package unnamed;

public final class NoOpPoHolderA implements Provider4 {

    public static final Provider4 INSTANCE;

    static {
        // Created once during class initialization; every caller shares this single instance.
        INSTANCE = new NoOpPoHolderA();
    }
}
