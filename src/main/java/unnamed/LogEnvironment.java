/*
 * Lists four logging environments, each tied to a fixed integer code from 0 to 3 that getCode
 * exposes through HasCode.
 */
package unnamed;

public enum LogEnvironment implements HasCode {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    public final int code;

    LogEnvironment(int code) {
        this.code = code;
    }

    public static final LogEnvironment[] getAll() {
        // A new array is built on every call, so callers may change it without affecting other
        // callers.
        return new LogEnvironment[]{
                LOG_ENVIRONMENT_UNKNOWN,
                LOG_ENVIRONMENT_AUTOPUSH,
                LOG_ENVIRONMENT_STAGING,
                LOG_ENVIRONMENT_PROD
        };
    }

    @Override
    public int getCode() {
        return code;
    }
}
