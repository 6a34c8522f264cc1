/*
 * Answers isFixStopBundlingEnabled from one boolean flag in the measurement namespace, which
 * defaults to false and is built once when the class loads.
 */
package unnamed;

public final class MeasurementFlags2 implements StopBundlingFlags {
    public static final Flag skipGservices;

    @Override
    public final boolean isFixStopBundlingEnabled() {
        return (Boolean) skipGservices.get();
    }

    static {
        skipGservices = new FlagConfig(FlagUris.forNamespace("com.google.android.gms.measurement")).skipGservices().clearPrefix()
                .booleanFlag("measurement.service.fix_stop_bundling_bug", false);
    }
}
