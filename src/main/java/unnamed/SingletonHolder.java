package unnamed;

/**
 * Creates one SharedState during class initialization, after InitTrigger is initialized.
 */
public final class SingletonHolder {
    public static final SharedState instance;

    static {
        // Reading the field makes sure its class is initialized first.
        int ignored = InitTrigger.VALUE;
        instance = new SharedState();
    }

    public static SharedState getInstance() {
        return instance;
    }
}
