/*
 * Exposes measurement feature flags through FlagSource: the static initializer builds one
 * FlagConfig and declares three boolean flags that default to true, keeping two in fields that the
 * accessors read and unbox on each call, while the event-safelist flag is declared but stored
 * nowhere.
 */
package unnamed;

public final class MeasurementFlags implements FlagSource {
    public static final FlagValue storeNullSafelistFlag;
    public static final FlagValue storeSafelistFlag;
    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final boolean storeNullSafelist() {
        return (Boolean)storeNullSafelistFlag.get();
    }

    @Override
    public final boolean storeSafelist() {
        return (Boolean)storeSafelistFlag.get();
    }

    static {
        FlagConfig config = (new FlagConfig(FlagUris.forPackage("com.google.android.gms.measurement"))).skipGservices().clearPrefix();
        config.booleanFlag("measurement.collection.event_safelist", true);
        storeNullSafelistFlag = config.booleanFlag("measurement.service.store_null_safelist", true);
        storeSafelistFlag = config.booleanFlag("measurement.service.store_safelist", true);
    }
}
