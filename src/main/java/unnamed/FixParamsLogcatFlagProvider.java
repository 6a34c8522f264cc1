/*
 * Exposes one boolean flag, defined once at class load under the measurement package with a
 * default of true; fixParamsLogcatSpam() reads its current value.
 */
package unnamed;

public final class FixParamsLogcatFlagProvider implements FixParamsLogcatFlags {
    public static final Flag fixParamsLogcatSpam;

    static {
        fixParamsLogcatSpam = new FlagConfig(FlagUris.forPackage("com.google.android.gms.measurement")).skipGservices().clearPrefix().booleanFlag("measurement.fix_params_logcat_spam", true);
    }

    @Override
    public final boolean fixParamsLogcatSpam() {
        return ((Boolean) fixParamsLogcatSpam.get()).booleanValue();
    }
}
